package qrg.ui.controls.solarsystem;

/** Provides a method of storing relative positions of planets, suns, and satellites.
 */
public class EntityPosition {

  /**The orbital angle of the entity in radians. */
  protected double angle;
  
  /**The orbital radius of the entity in meters */
  protected double radius;
  
  /** Constructor
   * @param angle the angle of the entity
   * @param radius the orbital radius of the entity
   */
  public EntityPosition ( double angle, double radius ) {
    // The angle goes through setAngle so values of a full turn or more are folded back; negative
    // values are kept as given.
    setAngle(angle);
    setRadius(radius);
  }
  
  /**Get the angle of the entity 
   * @return an angle in radians
  */
  public double getAngle() {
    return this.angle;
  }
  
  /**Set the angle of the entity 
   *@param angle an angle in radians
  */
  public synchronized void setAngle(double angle) {
    if (angle >= 2*Math.PI) {
      // IEEEremainder rounds to the nearest multiple, so a result may be negative, e.g. 5.5 turns'
      // worth (11π) gives -π rather than π.
      this.angle = Math.IEEEremainder(angle,2*Math.PI);
    } else {
      this.angle = angle;
    }
  }

  /** Gets the orbital radius of the entity.
   * @return a radius in meters
  */
  public double getRadius() {
    return this.radius;
  }
  
  /** Sets the orbital radius of the entity.
   * @param radius a radius in meters
  */
  public synchronized void setRadius(double radius) {
    this.radius = radius;
  }  
}
