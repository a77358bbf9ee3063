/*
 * Checks that running x, y and z on a connection whose j records every argument leaves those
 * arguments in received, in call order. It also checks that, when every call on j throws
 * RemoteException, each run given a callback hands that callback null. The instance initialiser
 * installs the recorder before any test runs, and failing switches it to throwing.
 */
package com.google.android.gms.internal.h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceCallsTest {
    /**
     * One shared log for both the recorder's arguments and the callback's results, so a single
     * list shows their order.
     */
    private final List<Object> received = new ArrayList<>();
    /**
     * When true, every recorder method throws instead of recording.
     */
    private boolean failing;
    private final m connection = new m();
    /**
     * Records "callback:" plus the result; a null result becomes "callback:null" by string
     * concatenation.
     */
    private final m.a callback = result -> received.add("callback:" + result);

    {
        connection.j = new m.c() {
            public void b(m.a c) throws RemoteException {
                call(c);
            }

            public void a(String first, String second, boolean flag, m.a c) throws RemoteException {
                call(first, second, flag, c);
            }

            public void a(int number, String text, com.google.android.gms.b.b first, com.google.android.gms.b.b second,
                          com.google.android.gms.b.b third) throws RemoteException {
                // Records the wrapped objects, read from each wrapper's a field, so the expected
                // list can hold the plain numbers.
                call(number, text, first.a, second.a, third.a);
            }
        };
    }

    private void call(Object... arguments) throws RemoteException {
        if (failing) {
            // Throws before adding anything, so a failing run leaves no partial arguments in
            // received.
            throw new RemoteException("service died");
        }
        received.addAll(Arrays.asList(arguments));
    }

    private void runAll() {
        new x(connection, callback).run();
        new y(connection, "one", "two", true, callback).run();
        new z(connection, "text", 1, 2, 3).run();
    }

    @Test
    public void callsForwardTheirArgumentsAndHandNullOnFailure() {
        runAll();
        assertArrayEquals(new Object[] {callback, "one", "two", true, callback, 5, "text", 1, 2, 3}, received.toArray());
        received.clear();
        failing = true;
        runAll();
        // Two entries, because only the x and y runs are given a callback; z is not.
        assertEquals(Arrays.asList("callback:null", "callback:null"), received);
    }
}
