package app.measurement;

public abstract class ConsentSwitchMap {
    /**
     * The array is indexed by ConsentBasis ordinal and each value is a switch case number. Slots
     * not listed stay 0.
     */
    public static final int[] $SwitchMap$app$measurement$ConsentBasis = new int[ConsentBasis.values().length];

    static {
        try {
            $SwitchMap$app$measurement$ConsentBasis[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentBasis[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentBasis[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentBasis[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
