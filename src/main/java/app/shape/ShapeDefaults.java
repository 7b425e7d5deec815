/*
 * Keeps one shared flat edge treatment as a static constant.
 */
package app.shape;

public abstract class ShapeDefaults {
    public static final FlatEdgeTreatment FLAT_EDGE =  new FlatEdgeTreatment();
  
}
