/*
 * Passes each data-set change notification from an Android adapter on to the owner it was built
 * with.
 */
package app.adapter;

import android.database.DataSetObserver;

public class DataChangeObserver extends DataSetObserver {


    public final Owner owner;


    public DataChangeObserver(Owner owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onChanged() {
        owner.i();
    }



}
