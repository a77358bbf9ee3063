// Stand-in for Google ads' reward video listener.
package com.google.android.gms.ads.reward;

public interface d {
    /** The reward was earned. */
    void a(b reward);

    /** Loading failed with this error code. */
    void a_(int error);

    void c();

    /** The video was closed. */
    void z_();

    void e();

    /** The video was watched to its end. */
    void f();

    void y_();

    void x_();
}
