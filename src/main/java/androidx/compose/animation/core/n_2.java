package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.navigation.NavHostController;

import com.example.parentcontrolwellbeing.graphs.HomeNavGraphKt;
import com.example.parentcontrolwellbeing.graphs.RootNavGraphKt;
import com.example.parentcontrolwellbeing.helper.BiometricPromptManager;
import com.example.parentcontrolwellbeing.helper.NetworkConnectivityObserver;
import com.example.parentcontrolwellbeing.ui.components.NetworkAwareScaffoldKt;
import com.example.parentcontrolwellbeing.ui.screen.renew.KeyFilter;
import com.example.parentcontrolwellbeing.ui.screen.renew.PurchasedKeysScreenKt;
import com.psoffritti.taptargetcompose.RenderingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import taptarget.TapTargetDefinition;

// Runs one of several composable bodies, selected by kind, with two captured values and the changed flags.
public final class n_2 implements Function2 {
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final int changedFlags;

    public n_2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedFlags;
        Object obj3 = this.secondValue;
        Object obj4 = this.firstValue;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return Transition.b((Transition) obj4, obj3, i2, (Composer) obj, intValue);
            case 1:
                return CanvasKt.b((Modifier) obj4, (Function1) obj3, i2, (Composer) obj, intValue);
            case 2:
                return ContextMenuScope.a((ContextMenuScope) obj4, (ContextMenuColors) obj3, i2, (Composer) obj, intValue);
            case 3:
                return CompositionLocalKt.a((ProvidedValue) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 4:
                return CompositionLocalKt.c((ProvidedValue[]) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 5:
                return CompositionLocalKt.b((CompositionLocalContext) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 6:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) obj4, obj3, i2, (Composer) obj, intValue);
            case 7:
                return ComposableLambdaNImpl.a((Object[]) obj4, i2, (ComposableLambdaNImpl) obj3, (Composer) obj, intValue);
            case 8:
                return ComposeViewAdapter.d((ComposeViewAdapter) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 9:
                return InspectableKt.b((CompositionDataRecord) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 10:
                return HomeNavGraphKt.invokeHomeGraph((NavHostController) obj4, (PaddingValues) obj3, i2, (Composer) obj, intValue);
            case 11:
                return RootNavGraphKt.invokeRootNavigationGraph((NavHostController) obj4, (BiometricPromptManager) obj3, i2, (Composer) obj, intValue);
            case 12:
                return NetworkAwareScaffoldKt.recomposeNetworkAwareScaffold((NetworkConnectivityObserver) obj4, (Function2) obj3, i2, (Composer) obj, intValue);
            case 13:
                return PurchasedKeysScreenKt.renderKeyList((KeyFilter) obj4, (Function1) obj3, i2, (Composer) obj, intValue);
            default:
                TapTargetDefinition tapTarget = (TapTargetDefinition) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                // Reading this field makes sure RenderingKt is initialized first.
                float f = RenderingKt.a;
                RenderingKt.TapTarget(tapTarget, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    public n_2(Object[] objArr, int i, ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = 7;
        this.firstValue = objArr;
        this.changedFlags = i;
        this.secondValue = composableLambdaNImpl;
    }
}
