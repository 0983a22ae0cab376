/*
 * Builds a view state that holds a cache, then an adapter over that cache that takes this binder
 * as its data source listener. New data is stored on the state's adapter, and the host, cast to
 * the owning view, is redrawn.
 */
package app.adapter;

import core.Adapter;
import model.Data;
import source.DataSource;
import storage.Cache;
import ui.ViewState;

public class DataSourceBinder implements DataSource.Listener {



    public Host host;
    public Adapter adapter;
    public ViewState state;

    public DataSourceBinder(Host host) {
        this.host = host;
        state = new ViewState();
        // This must run before the adapter is built so that state.cache is not null when it is
        // passed in.
        getCache();
        adapter = new Adapter(state.cache, this);
    }



    public interface Host {
    }





    /**
     * The cache is created only on the first call, and later calls return that same instance.
     */
    public Cache getCache() {
        if(state.cache == null) {
            state.cache = new Cache();
        }
        return state.cache;
    }



    public void setData(Data data) {
        state.adapter.data = data;
        // A null host skips the redraw, and a host that is not an Owner makes the cast throw
        // ClassCastException.
        if(host != null) {
            // the host is expected to be the owning view; redraw it
            ((Owner) host).invalidate();
        }
    }






}
