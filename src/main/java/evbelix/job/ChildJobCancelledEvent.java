package evbelix.job;

/**
 * Template for a Child Job Event.
 * 
 */
public class ChildJobCancelledEvent extends JobEvent {
  
  private static final long serialVersionUID = 1L;

  /**
   * Adds no state of its own beyond JobEvent.
   */
  public ChildJobCancelledEvent() {
  }

  
  
}
