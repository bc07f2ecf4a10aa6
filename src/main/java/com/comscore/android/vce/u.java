/*
 * Tracks an ad shown in a WebView. On construction it checks the page host against domain lists.
 * It then wraps the WebView's client in a proxy, ad or aa depending on API level. A scheduled poll
 * reinstalls the proxy when the app swaps clients, up to g.n times. If the client can't be read,
 * or is swapped too often, tracking drops to a fallback: a pre-draw listener plus a periodic task.
 * Load and unload go through aa and ac, which inject scripts and record per-ad-id state in b.c().
 * c() tears down the timers, the listener and the references.
 */
package com.comscore.android.vce;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URL;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

class u extends a {

    /**
     * Ad id, used as the key for the injected scripts and for the b.c() state entries.
     */
    private final String m;

    /**
     * True while the client proxy is installed; while false, q, s, x and A fall back to pre-draw
     * tracking.
     */
    private boolean z;
    /**
     * Status code stored with K(); it starts at -2 and becomes -1 once unload is recorded.
     */
    private int n;
    /**
     * Starts true and is only cleared by ai() when the page host fails the domain lists; nothing
     * shown sets it back.
     */
    private boolean v;
    /**
     * The app's own client as last read from the WebView, replaced by O when the app installs a
     * new one.
     */
    ci<WebViewClient> k;
    String i = "InAppTrack";
    /**
     * Proxy install count; O stops reinstalling once it reaches g.n.
     */
    private int p = 0;
    /**
     * The installed proxy; if O finds this reference empty, it ends the poll.
     */
    private ci<WebViewClient> l;
    /**
     * Set when J() arrives before load, so that aa runs E() once loading is done.
     */
    private boolean x = false;
    /**
     * Client poll started by N; u below is the periodic pre-draw task started by Q.
     */
    private ScheduledFuture t;
    private ScheduledFuture u;
    private ViewTreeObserver.OnPreDrawListener B;
    private ci<WebView> j;
    /**
     * Poll tick count; setting it to g.m ends the poll on the next tick.
     */
    private int o;
    boolean w;
    /**
     * Set by Y or Z; once true, Q no longer starts the periodic task.
     */
    private boolean y = false;
    /**
     * Last applied scale, so W only rescales when the view's scaleX changes.
     */
    private float q;
    /**
     * r and s are last-run times that throttle T and W to once per g.p milliseconds each.
     */
    private long r;
    /**
     * Guards X so that its runnable is posted at most once per tracker.
     */
    private boolean A = false;
    float C = 1;
    private long s;
    /**
     * Set by a(float) the first time it runs while d() holds; after that C does nothing.
     */
    private boolean D = false;

    u(i owner, Activity activity, View view, String adId, String adType, String systemTag, boolean flag) {
        super(owner, activity, view, systemTag, adType);
        m = adId;
        v = true;
        w = false;
        n = -2;
        o = 0;
        q = 0;
        r = System.currentTimeMillis();
        s = r;

        // Views that aren't WebViews get no setup beyond the state reset below.
        if ((view instanceof WebView)) {
            WebView webView = (WebView) view;
            j = new ci<>(webView);
            e = j;
            a(flag, webView);
            b.m().a(webView, adId, i + "-inject-gg-init");
            ai();
            // ai() just above may have cleared v, in which case no proxy is installed.
            if (v) {
                a(webView);
            }
        }
        // c.b tracks client-proxy state: -1 here, 1 after each install, 0 on fallback.
        c.a(-1);
        c.b(-1);
    }

    final void M() {
        aa();
    }

    private void N() {
        af pollRunnable = new af(this);
        // Runs af after g.l and then every g.l; O cancels it.
        t = b.b().a(pollRunnable, g.l, g.l);
    }

    final void O() {
        WebView webView = j.get();
        // o++ counts every tick, so the poll ends after at most g.m ticks, or as soon as the
        // WebView is gone.
        if ((webView == null) || (o++ >= g.m)) {
            t.cancel(true);
            t = null;
            return;
        }
        try {
            WebViewClient newClient = b.a().a(webView);
            WebViewClient existingClient = null;
            if (l != null) {
                existingClient = l.get();
            }
            if (existingClient == null) {
                o = g.m;
                return;
            }
            // A different client means the app replaced the proxy. Below g.n installs it is
            // re-wrapped; otherwise client mode ends and the fallback starts. With g.n = 3, the
            // first install in b(WebView) makes p 1, so two swaps are re-wrapped and the third
            // falls back.
            if (newClient != existingClient) {
                if (p < g.n) {
                    if (k != null) k.clear();
                    k = new ci<>(newClient);
                    a(webView, existingClient);
                    c.b(1);
                    p++;
                } else {
                    z = false;
                    c.b(0);
                    P();
                    o = g.m;
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void P() {
        c.b(0);
        X();
        Q();
    }

    /**
     * Starts the periodic ah task every g.o ms, and only before y is set. The listener B is
     * created once and reused so that R removes the same instance.
     */
    private void Q() {
        WebView webView = j.get();
        if (webView == null) {
            return;
        }

        if ((!y) && (u == null)) {
            ah preDrawRunnable = new ah(this);
            u = b.b().a(preDrawRunnable, 0L, g.o);
        }
        if (B == null) {
            B = new ai(this);
        }
        webView.getViewTreeObserver().addOnPreDrawListener(B);
    }

    /**
     * The task is cancelled before the WebView check, so it stops even when the listener can no
     * longer be removed.
     */
    private void R() {
        if (u != null) {
            u.cancel(true);
            u = null;
        }
        WebView webView = j.get();
        if (webView == null) {
            return;
        }
        webView.getViewTreeObserver().removeOnPreDrawListener(B);
    }

    private void S() {
        if (u == null) {
            return;
        }
        u.cancel(true);
        u = null;
    }

    final void T() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - r < g.p) {
            return;
        }
        r = currentTime;
        WebView webView = j.get();
        if (webView == null) {
            // WebView gone: stop fallback tracking instead of posting aj.
            R();
            return;
        }
        b.b().a(new aj(this, webView));
    }

    final void U() {
        b.b().b(new ak(this));
    }

    final void V() {
        b.b().b(new al(this));
    }

    final void W() {
        WebView webView = j.get();
        if (webView == null) {
            R();
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - s < g.p) {
            return;
        }
        s = currentTime;
        float scaleX = webView.getScaleX();
        if (q != scaleX) {
            b(scaleX);
            q = scaleX;
        }
    }

    private void X() {
        WebView webView = j.get();
        if (webView == null) {
            return;
        }
        if (!A) {
            A = true;
            b.b().a(new w(this, webView));
        }
    }

    final void Y() {
        // In fallback mode (z false) only the periodic task stops here; the pre-draw listener
        // stays.
        if ((!y) && (!z)) {
            S();
        }
        aa();
        y = true;
    }

    final void Z() {
        if ((!y) && (z)) {

        }
        ac();
        y = true;
    }

    private void a(float effectiveScale) {
        if (d()) {
            if (!D) {
                D = true;
            }
        }
        b(effectiveScale);
    }

    static void access$2800(u tracker, float effectiveScale) {
        tracker.a(effectiveScale);
    }

    private void a(WebView webView) {
        try {
            WebViewClient currentClient = b.a().a(webView);
            k = new ci<>(currentClient);
            z = true;
            b(webView);
        } catch (Exception ignored) {
            z = false;
            P();
        }
    }

    private void a(final WebView webView, final WebViewClient clientProxy) {
        b.b().a(new ag(this, webView, clientProxy));
    }

    private void a(boolean enabled, final WebView webView) {
        b.b().a(new v(this, webView, enabled));
    }

    private boolean a(Set<String> domainsSet) {
        WebView webView = j.get();
        if (webView == null) {
            return false;
        }
        String url = webView.getUrl();
        String host = "";
        try {
            URL parsedUrl = new URL(url);
            host = parsedUrl.getHost();
        } catch (Exception ignored) {

        }
        if (host.length() > 0) {
            return domainsSet.contains(host);
        }
        return true;
    }

    /**
     * If both w and y are set, it only refreshes: F() when d() holds and the window is focused,
     * ae() when unfocused. Otherwise it injects the load and unload scripts and sets w. It then
     * re-checks the domains and runs any E() deferred by J().
     */
    synchronized final void aa() {
        Activity activity = d.get();
        if (activity == null) {
            return;
        }
        WebView webView = j.get();
        if (webView == null) {
            return;
        }
        if ((w) && (y)) {
            if ((d()) && (activity.hasWindowFocus())) {
                F();
            }
            if (!activity.hasWindowFocus()) {
                ae();
            }
            return;
        }
        // A visible ad with no b.c() entry yet gets n reset to -2 before rescaling.
        if ((ca.a((View) webView)) && (!b.c().b(m))) {
            n = -2;
            b(50);
        }
        b.m().a(webView, m, i + "-inject-gg-load");
        w = true;
        b.m().a(webView, i + "-unload-listener");
        if (v) {
            ai();
        }
        if (d()) {
            F();
        }
        if (x) {
            x = false;
            E();
        }
    }

    final void ab() {
        w = false;
    }

    private void ac() {
        af();
        w = false;
    }

    final void ad() {
        X();
    }

    private void ae() {
        c.a(false);
        F();
    }

    /**
     * Records unload once: it skips if n is already -1 or b.c() has no entry for m, then stores
     * "-1-" followed by K().
     */
    private void af() {
        h trackManager = b.c();
        if ((n != -1) && (trackManager.b(m))) {
            n = -1;
            b(50);
            trackManager.a(m, n + "-" + K());
        }
    }

    private void ag() {
        b.c().a(m);
    }

    /**
     * Stores n and K() only if no entry exists yet, e.g. n = -2 stores "-2-" followed by K().
     */
    private void ah() {
        h trackManager = b.c();
        if (!trackManager.b(m)) {
            trackManager.a(m, n + "-" + K());
        }
    }

    /**
     * A non-empty whitelist takes priority and the host must be in it; the blacklist is only
     * consulted when the whitelist is empty. Because a(Set) returns true for an unparseable host,
     * such a page passes a whitelist but is blocked by a blacklist.
     */
    private void ai() {
        Set<String> whitelist = b.m().c();
        Set<String> blacklist;
        if (whitelist.size() > 0) {
            if (!a(whitelist)) {
                v = false;
            }
        } else {
            blacklist = b.m().d();
            if ((blacklist.size() > 0) && (a(blacklist))) {
                v = false;
            }
        }
        if (!v) {
            l();
        }
    }

    /**
     * Divides by f to get a scale relative to f, e.g. 3 / 1.5 = 2, and applies it to both axes.
     */
    private void b(float effectiveScale) {
        float referenceScale = effectiveScale / f;
        a(referenceScale, referenceScale);
        B();
        F();
    }

    /**
     * Counts as the first install, so p becomes 1 here, and starts the client poll. A client whose
     * class name contains the prefix tested below also gets an ae task.
     */
    private void b(WebView webView) {
        X();
        WebViewClient clientProxy;
        if (Build.VERSION.SDK_INT >= 21) {
            clientProxy = new ad(this);
        } else {
            clientProxy = new aa(this);
        }
        a(webView, clientProxy);
        l = new ci<>(clientProxy);
        c.b(1);
        p++;
        N();
        WebViewClient currentClient = null;
        if (k != null) {
            currentClient = k.get();
        }
        if ((currentClient != null) && (currentClient.getClass().getName().contains("com.mopub."))) {
            ae mopubCallback = new ae(this, webView);
            b.b().a(mopubCallback);
        }
    }

    static void access$3200(u tracker, float effectiveScale) {
        tracker.b(effectiveScale);
    }

    /**
     * Marks the ad in b.c(), then stops pre-draw tracking only in fallback mode.
     */
    @Override
    void A() {
        ag();

        if (!z) {
            R();
        }
    }

    @Override
    void C() {
        if (D) {
            return;
        }
        WebView webView = j.get();
        if (webView == null) {
            return;
        }
        // Only below API 19 is the x task posted.
        if (Build.VERSION.SDK_INT < 19) {
            b.b().a(new x(this, webView));
        }
    }

    @Override
    void J() {
        if (w) {
            E();
        } else {
            x = true;
        }
    }

    @Override
    boolean z() {
        return true;
    }

    String L() {
        return m;
    }

    /**
     * R() runs while j still holds the WebView, so the pre-draw listener can be removed before the
     * references are cleared.
     */
    @Override
    void c() {
        if (t != null) {
            t.cancel(true);
            t = null;
        }
        R();
        if (j != null) {
            j.clear();
            j = null;
        }
        if (k != null) {
            k.clear();
            k = null;
        }
        if (l != null) {
            l.clear();
            l = null;
        }
    }

    void c(int value) {
        n = value;
    }

    @Override
    boolean h() {
        return v;
    }

    @Override
    void i() {
        j();
    }

    @Override
    void k() {
        c.a(1);
    }

    @Override
    void m() {
        n = -1;
        c.a(-1);

        F();
    }

    @Override
    void q() {

        if (!z) {
            R();
        }
    }

    @Override
    void s() {

        if (!z) {
            if (d()) {
                Q();
            }
        }
    }

    @Override
    void w() {

    }

    /**
     * Records state with ah(), then in fallback mode restarts pre-draw tracking while d() holds.
     */
    @Override
    void x() {
        ah();

        if (!z) {
            if (d()) {
                Q();
            }
        }
    }
}
