package androidx.compose.animation.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.room.g1_2;

import com.example.parentcontrolwellbeing.helper.LocalLogoutHandlerKt;
import com.example.parentcontrolwellbeing.ui.viewmodel.StopDowntimeScheduleViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class q implements Function0 {
    public final int kind;

    public q(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Method method = null;
        switch (i) {
            case 0:
                return TransitionKt.d();
            case 1:
                return ReceiveContentConfigurationKt.a();
            case 2:
                return ContextMenuArea_androidKt.a();
            case 3:
                return TextContextMenuProviderKt.a();
            case 4:
                return TextContextMenuProviderKt.b();
            case 5:
                return PlatformSelectionBehaviors_androidKt.b();
            case 6:
                return SelectionContainerKt.b();
            case 7:
                return SelectionRegistrarKt.a();
            case 8:
                return TextSelectionColorsKt.a();
            case 9:
                return PullToRefreshKt.b();
            case 10:
                return CompositionErrorContextKt.a();
            case 11:
                return InspectionTablesKt.a();
            case 12:
                return SpanStyleKt.a();
            case 13:
                return ComposeViewAdapter.b();
            case 14:
                return ComposeViewAdapter.c();
            case 15:
                return ComposeViewAdapter.e();
            case 16:
                return ViewModelLazy.a();
            case 17:
                return LocalLifecycleOwnerKt.a();
            case 18:
                return LocalViewModelStoreOwner.a();
            case 19:
                g1_2.a_2 lock = g1_2.l;
                return Boolean.TRUE;
            case 20:
                androidx.sqlite.db.framework.b_2.a_2 lock2 = androidx.sqlite.db.framework.b_2.b;
                // Looks up the hidden SQLiteDatabase.getThreadSession method; null when it is not available.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(Boolean.TRUE.booleanValue());
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 21:
                // Looks up beginTransaction on the type returned by the thread session method; null when it is not available.
                try {
                    androidx.sqlite.db.framework.b_2.b.getClass();
                    Method method2 = (Method) androidx.sqlite.db.framework.b_2.e.getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return method;
                } catch (Throwable unused2) {
                    return null;
                }
            case 22:
                return LocalLogoutHandlerKt.defaultLogoutHandler();
            case 23:
                return StopDowntimeScheduleViewModel.noOpSuccessCallback();
            case 24:
                return StopDowntimeScheduleViewModel.noOpFailureCallback();
            case 25:
                return LegacyYouTubePlayerView.a();
            case 26:
                return DebugProbesImpl.a();
            case 27:
                return PreviewAnimationClock.a();
            case 28:
                return PreviewAnimationClock.e();
            default:
                return InfiniteTransitionClock.a();
        }
    }
}
