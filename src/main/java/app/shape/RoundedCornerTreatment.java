/*
 * Adds a quarter-circle corner to a ShapePath. It passes the scaled radius to addArc, records an
 * arc starting at 180° and sweeping 90° inside a diameter-sized square at the origin, marks its
 * start angle, and stores the end angle and end point.
 */
package app.shape;

import app.codec.CompatUtils;

/** Corner treatment that draws a quarter circle. */
public final class RoundedCornerTreatment extends CompatUtils {
  @Override
  public void onPointAdded(
      float scale, float radius, ShapePath shapePath) {
    shapePath.addArc(radius * scale, 180.0F, 90.0F);
	  
	  float diameter = 2.0F * radius * scale;
	  
	  PathArc oval = new PathArc(  0.0F, 0.0F, diameter, diameter);
	  
	  oval.startAngle = 180.0F;
	  oval.sweepAngle = 90.0F;
	  shapePath.arcs.add(oval);
	  ArcMarker marker = new ArcMarker(oval);
	  float angle = oval.startAngle;
	  shapePath.addMark(angle);
	  shapePath.marks.add(marker);
	    shapePath.endAngle = angle + oval.sweepAngle;
	    
	    // End point lies on the arc at the end angle.
	    float center = (diameter + 0.0F) * 0.5F;
	    float arcRadius = (diameter - 0.0F) / 2.0F;
	    // With radius 4 and scale 1, the diameter is 8 and the end angle is 270°, so the end point
	    // is about (4, 0), the top of the oval.
	    shapePath.endX = (float)Math.cos(Math.toRadians(shapePath.endAngle)) * arcRadius + center;
	    shapePath.endY = arcRadius * (float)Math.sin(Math.toRadians(shapePath.endAngle)) + center;
  }
}
