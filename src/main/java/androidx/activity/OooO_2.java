package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class OooO_2 implements Function0 {
    public final Oooo000_2 OooOO0o;

    public OooO_2(Oooo000_2 activity) {
        this.OooOO0o = activity;
    }

    @Override
    public final Object invoke() {
        this.OooOO0o.reportFullyDrawn();
        return null;
    }
}
