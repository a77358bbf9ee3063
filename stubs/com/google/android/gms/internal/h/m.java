// Stand-in for a Play service connection: the bound service and the calls queued on it.
package com.google.android.gms.internal.h;

import android.os.RemoteException;

public class m {
    /** The bound service. */
    public c j;

    /** The bound service's calls. */
    public interface c {
        void b(a callback) throws RemoteException;

        void a(String first, String second, boolean flag, a callback) throws RemoteException;

        void a(int number, String text, com.google.android.gms.b.b first, com.google.android.gms.b.b second,
               com.google.android.gms.b.b third) throws RemoteException;
    }

    /** Hands a call's result back. */
    public interface a {
        void a(Object result);
    }

    /** A call queued on the connection. */
    public abstract class b implements Runnable {
        public b() {
        }

        public b(boolean flag) {
        }

        abstract void b() throws RemoteException;

        /** Called when the service failed. */
        protected void a() {
        }

        public final void run() {
            try {
                b();
            } catch (RemoteException e) {
                a();
            }
        }
    }
}
