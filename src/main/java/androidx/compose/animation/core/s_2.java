package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.psoffritti.taptargetcompose.RenderingKt;

import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2 {
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final int changedFlags;

    public s_2(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = 2;
        this.firstValue = composableLambdaImpl;
        this.secondValue = obj;
        this.thirdValue = obj2;
        this.fourthValue = obj3;
        this.fifthValue = obj4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Transition transition = (Transition) this.firstValue;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.fourthValue;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.fifthValue;
                return TransitionKt.i(transition, transitionAnimationState, this.secondValue, this.thirdValue, finiteAnimationSpec, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ListItemKt.b((Function2) this.firstValue, (Function2) this.fourthValue, (Function2) this.secondValue, (Function2) this.thirdValue, (Function2) this.fifthValue, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                return RenderingKt.c(this.secondValue, (Animatable) this.firstValue, (Animatable) this.fourthValue, (Animatable) this.thirdValue, (Animatable) this.fifthValue, composer, this.changedFlags);
        }
    }

    public s_2(Object obj, Animatable animatable, Animatable animatable2, Animatable animatable3, Animatable animatable4, int i) {
        this.kind = 3;
        this.secondValue = obj;
        this.firstValue = animatable;
        this.fourthValue = animatable2;
        this.thirdValue = animatable3;
        this.fifthValue = animatable4;
        this.changedFlags = i;
    }

    public s_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.firstValue = obj;
        this.secondValue = obj3;
        this.thirdValue = obj4;
        this.fourthValue = obj2;
        this.fifthValue = obj5;
        this.changedFlags = i;
    }
}
