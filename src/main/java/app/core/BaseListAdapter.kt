/*
 * RecyclerView adapter base that holds an item list plus an optional trailing loader row. Every
 * list or loading change from setItems, refreshItems and setLoading is posted to a main-looper
 * handler. These changes therefore apply in call order after the current main-thread work, not at
 * once, and getItems reflects them only after they run. Subclasses build item holders through
 * createItemViewHolder. This class inflates the loader row and binds item holders, attaching a
 * click listener that reports the clicked item.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoaderBinding

abstract class BaseListAdapter<M, V : BindingViewHolder<M>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing store; getItems hands out this same list, so edits made through it skip adapter
     * notifications.
     */
    private val list = mutableListOf<M>()
    private val rvHandler = Handler(Looper.getMainLooper())
    private var currentState: LoadState = LoadState.STATE_NORMAL
    private var onItemClickListener: OnItemClickListener<M>? = null

    fun interface OnItemClickListener<M> {

        fun onItemClick(it: View, item: M?, position: Int)
    }

    /**
     * Negative view types; every real item gets -1, so createItemViewHolder always receives -1 as
     * its viewType.
     */
    enum class LoadState {

        STATE_LOADING {

            override fun getViewType(): Int {
                return -2
            }
        },
        STATE_NORMAL {

            override fun getViewType(): Int {
                return -1
            }
        };

        abstract fun getViewType(): Int
    }

    class LoaderViewHolder(binding: LoaderBinding) : BindingViewHolder<Void?>(binding) {

        override fun bind(position: Int, item: Void?) {
            (binding as LoaderBinding).executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (i == LoadState.STATE_LOADING.getViewType()) {
            val binding = LoaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            holder = LoaderViewHolder(binding)
        } else {
            holder = createItemViewHolder(parent, i)
        }
        return holder
    }

    fun refreshItems() {
        rvHandler.post {
            list.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The loader row adds one to the count. For example, 5 items while loading gives 6 rows,
        // and position 5 gets view type -2.
        val i = if (currentState == LoadState.STATE_LOADING) 1 else 0
        return list.size + i
    }

    override fun getItemViewType(i: Int): Int {
        return if (i < list.size) LoadState.STATE_NORMAL.getViewType() else LoadState.STATE_LOADING.getViewType()
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): V

    fun isLastPosition(i: Int): Boolean {
        // Compares with the last item index and ignores the loader row; with an empty list no
        // position matches.
        return i == list.size - 1
    }

    fun setLoading(loading: Boolean) {
        rvHandler.post {
            currentState = if (loading) LoadState.STATE_LOADING else LoadState.STATE_NORMAL
            notifyDataSetChanged()
        }
    }

    open fun onBindViewHolder(holder: V, position: Int) {
        // The loader holder reaches this method through the unchecked cast in the RecyclerView
        // overload and is skipped here.
        if (holder is LoaderViewHolder) {
            return
        }
        val item = list[position]
        holder.bind(position, item)
        // Position is captured at bind time; if the list has shrunk since, the listener receives
        // null for the item.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(
                it,
                if (position >= 0 && position < list.size) list[position] else null,
                position,
            )
        }
    }

    fun setItems(items: List<M>) {
        rvHandler.post {
            // Appends rather than replaces. For example, 3 items plus 2 new ones notifies an
            // insert of 2 at index 3, and any loader row stays after them.
            val start = list.size
            list.addAll(items)
            notifyItemRangeInserted(start, items.size)
        }
    }

    fun addItems(items: List<M>) = setItems(items)

    fun clearItems() = refreshItems()

    /**
     * Replaces the items: the clear and the insert are posted in that order.
     */
    fun submitList(items: List<M>) {
        // Both steps are posted to the same handler, so the clear always runs before the append.
        refreshItems()
        setItems(items)
    }

    /**
     * Returns the adapter so setup calls can be chained.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<M>?): BaseListAdapter<M, V> {
        this.onItemClickListener = listener
        return this
    }

    fun getOnItemClickListener(): OnItemClickListener<M>? {
        return onItemClickListener
    }
    fun getItems(): MutableList<M> {
        return list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked because V is erased, so the loader holder also passes through to
        // the typed overload.
        onBindViewHolder(holder as V, position)
    }
    companion object {

        /**
         * Body of the list-clearing runnable posted by refreshItems.
         */
        @JvmStatic
        fun clearItems(adapter: BaseListAdapter<*, *>) {
            // Runs on the caller's thread at once, unlike refreshItems, which posts this work.
            adapter.list.clear()
            adapter.notifyDataSetChanged()
        }

        /**
         * Body of the item click listener set in onBindViewHolder.
         */
        @JvmStatic
        fun <M> dispatchItemClick(adapter: BaseListAdapter<M, *>, position: Int, view: View) {
            adapter.onItemClickListener?.onItemClick(
                view,
                if (position >= 0 && position < adapter.list.size) adapter.list[position] else null,
                position,
            )
        }
    }
}
