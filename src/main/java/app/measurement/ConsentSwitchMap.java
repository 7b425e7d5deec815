package app.measurement;

public abstract class ConsentSwitchMap {
    /**
     * The array is indexed by ConsentType2 ordinal and each value is a switch case number. Slots
     * not listed stay 0.
     */
    public static final int[] $SwitchMap$app$measurement$ConsentType = new int[ConsentType2.values().length];

    static {
        try {
            $SwitchMap$app$measurement$ConsentType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentType[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$measurement$ConsentType[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
