// Stands in for RetrofitUrlManager: switches every request of the clients it is added to onto a
// global domain set at run time.
package me.jessyan.retrofiturlmanager;

import android.util.Log;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String TAG = "RetrofitUrlManager";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private volatile boolean debug;
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Logs each rewritten url. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Adds the rewriting interceptor to builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * From now on requests go to this domain's scheme, host and port, with its path put in front of
     * theirs. null turns the rewriting off.
     */
    public void setGlobalDomain(String globalDomain) {
        // null clears the domain in this stub; RetrofitUrlManager throws on null and clears it
        // with removeGlobalDomain.
        this.globalDomain = globalDomain == null ? null : HttpUrl.get(globalDomain);
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    /** Advanced mode (swapping a base path out of urls) is not offered here, so it is always off. */
    public boolean isAdvancedModel() {
        return false;
    }

    /** The base url of advanced mode, which is never on: null. */
    public HttpUrl getBaseUrl() {
        return null;
    }

    private Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        String prefix = domain.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
        if (debug) {
            Log.d(TAG, "New Url is { " + newUrl + " }, Old Url is { " + url + " }");
        }
        return request.newBuilder().url(newUrl).build();
    }
}
