package app.net.client;

import h.H;
import h.P;
import h.V;

public class NullSkipInterceptor implements H {

    @Override
    public V a(a_2 chain) {
        P request = chain.request();
        // A missing request ends the chain with no response instead of proceeding.
        if (request == null) {
            return null;
        }

        return chain.a(request);
    }
}
