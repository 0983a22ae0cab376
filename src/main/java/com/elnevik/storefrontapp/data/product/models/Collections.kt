/*
 * Models a node of a collection tree: each item may carry nested child items, tags, images and an
 * in-memory selected flag. The JSON adapter neither reads nor writes selected, so decoded items
 * start unselected, while the Parcelable code writes it last. writeToParcel and createFromParcel
 * must handle the same fields in the same order, and both recurse into children before the other
 * fields.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collections(
    @Json(name = "children") var children: List<Collections>?,
    @Json(name = "new_tab") var newTab: Boolean?,
    @Json(name = "slug") var slug: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "url") var url: String?,
    @Json(name = "tags") val tags: List<String?>?,
    @Json(name = "images") val images: List<ImageUrl>?,
    @Transient var selected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list and an empty list both count as having no children, because null is treated as
     * size 0.
     */
    fun hasChildren(): Boolean {
        return (children?.size ?: 0) > 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable lists and booleans are preceded by a presence flag
        val children = this.children
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Children are written as a count followed by each child's full parcel form, giving a
            // depth-first layout: two children where the first has one grandchild write 1, 2, then
            // child A with its own 1, 1 and grandchild, then child B.
            out.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(out, flags)
            }
        }
        val newTab = this.newTab
        if (newTab == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // newTab false writes 1 then 0, true writes 1 then 1, and null writes only 0.
            out.writeInt(if (newTab) 1 else 0)
        }
        out.writeString(slug)
        out.writeString(title)
        out.writeString(type)
        out.writeString(url)
        out.writeStringList(tags)
        val images = this.images
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(out, flags)
            }
        }
        // selected is parceled here even though JSON never carries it, so it survives parceling
        // but not a JSON round trip.
        out.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Collections> {
        /**
         * Mirrors writeToParcel field for field; a nonzero presence flag means a count follows,
         * then that many entries.
         */
        override fun createFromParcel(parcel: Parcel): Collections {
            var children: ArrayList<Collections>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Collections>(size)
                // Each child is rebuilt by recursing into createFromParcel, consuming the parcel
                // in the order it was written.
                repeat(size) { list.add(createFromParcel(parcel)) }
                children = list
            }
            // The second readInt runs only when the presence flag is nonzero, so it consumes
            // exactly the ints written for newTab.
            val newTab: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val slug = parcel.readString()
            val title = parcel.readString()
            val type = parcel.readString()
            val url = parcel.readString()
            val tags = parcel.createStringArrayList()
            var images: ArrayList<ImageUrl>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ImageUrl>(size)
                // Images are rebuilt by ImageUrl's own creator, which has to consume exactly what
                // ImageUrl.writeToParcel wrote for the following reads to line up.
                repeat(size) { list.add(ImageUrl.CREATOR.createFromParcel(parcel)) }
                images = list
            }
            val selected = parcel.readInt() != 0
            return Collections(children, newTab, slug, title, type, url, tags, images, selected)
        }

        override fun newArray(size: Int): Array<Collections?> {
            return arrayOfNulls(size)
        }
    }
}
