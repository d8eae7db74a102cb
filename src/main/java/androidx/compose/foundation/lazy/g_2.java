/*
 * Defers one of several three-argument calls until invoke runs. The constructor stores the values
 * in b, c and d and the index in a, and invoke casts them to the types its branch expects. Cases 0
 * to 4 forward the values directly. The default branch opens a connection through the holder in c,
 * using the file name in d. It guards the rest of the setup with the boolean a on the object in b,
 * and refuses to start if that flag is already set.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import sqlite.DatabaseConnection;

import kotlin.jvm.functions.Function0;

/** Deferred call over three captured values; {@code a} selects the action. */
public final class g_2 implements Function0 {
    public final int a;
    public final Object d;
    public final Object b;
    public final Object c;

    /**
     * Argument order matters: first goes to b, second to c and third to d, and each branch casts
     * them in that order.
     */
    public g_2(Object first, Object second, Object third, int index) {
        this.a = index;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LazyListItemProviderKt.b((State) this.b, (LazyListState) this.c, (LazyItemScopeImpl) this.d);
            case 1:
                return LazyLayoutPagerKt.c((State) this.b, (State) this.c, (Function0) this.d);
            case 2:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) this.b, (LayoutCoordinates) this.c, (Function0) this.d);
            case 3:
                return OperationKt.a((Anchor) this.b, (SlotWriter) this.c, (OperationErrorContext) this.d);
            case 4:
                return DropUnlessLifecycleKt.a((LifecycleOwner) this.b, (Lifecycle.State) this.c, (Function0) this.d);
            default:
                androidx.room.a_2 roomDatabase = (androidx.room.a_2) this.b;
                androidx.room.a_2.b_2 holder = (androidx.room.a_2.b_2) this.c;
                String fileName = (String) this.d;
                // A true flag means a call is already inside the guarded section below, so
                // re-entry is refused before another connection is opened.
                if (roomDatabase.a) {
                    throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                }
                // The connection is opened before the flag is set, so an exception from open
                // leaves the flag untouched.
                DatabaseConnection connection = holder.a.open(fileName);
                try {
                    // guards against re-entrant initialization while the connection is set up
                    roomDatabase.a = true;
                    androidx.room.a_2.a(roomDatabase, connection);
                    throw null;
                } finally {
                    // Clearing the flag in finally resets it even when the call above throws, so a
                    // later invoke can pass the check again.
                    roomDatabase.a = false;
                }
        }
    }
}
