/*
 * Computes a path of horizontal and vertical segments from a start connector's connection point to
 * either another connector's point or a free point, and tracks the bounds of its corners. Each
 * constructor and update method stores the new end data and then calls createPath. createPath
 * empties the shared points Vector and refills it through addPoint. addPoint also widens the
 * llx/lly/urx/ury extents that getLocation, getWidth and getHeight read. The route depends on the
 * orientation values of the two connectors and on where the end point lies relative to the start,
 * using STUBLENGTH-long stubs to move clear of a connector before turning.
 */
package com.obviro.common.widget.logicworkspace;

import java.awt.Point;
import java.util.Vector;

/**
 * The algorithm to layout a path between two connectors.
 */
public class OWConnectionPath {

  /**
   * Distance a route steps out from a connector before turning; e.g. a start at x=100 gets its
   * first bend at x=120 or x=80.
   */
  private static final int STUBLENGTH = 20;

  private Point startPoint = null;

  private Point endPoint = null;

  private OWConnectorFace startComponent = null;

  private OWConnectorFace endComponent = null;

  /**
   * Raw Vector of Point. createPath clears and refills this same instance, so a reference returned
   * by getPoints reflects later recomputations.
   */
  private Vector points = new Vector();

  /**
   * The extents start at opposite extremes (30000 and -30000), so the first addPoint sets both the
   * min and the max to that point's coordinates.
   */
  private int llx = 30000;

  private int lly = 30000;

  private int urx = -30000;

  private int ury = -30000;

  /**
   * startComponent must be non-null, because its connection point is read unconditionally. With a
   * null end, the end point becomes a copy of the start, and createPath yields two identical
   * points whatever the start orientation. For example, a start of (40,60) gives
   * [(40,60),(40,60)], because every rule that needs an offset or an end orientation is skipped.
   */
  public OWConnectionPath(OWConnectorFace startComponent,
      OWConnectorFace endComponent) {
    this.startComponent = startComponent;
    this.endComponent = endComponent;
    startPoint = this.startComponent.getConnectionPoint();
    if (this.endComponent != null) {
      endPoint = this.endComponent.getConnectionPoint();
    } else {
      endPoint = new Point(startPoint);
    }
    createPath();
  }

  /**
   * endComponent stays null, so the end orientation reads as 0 and only rules that accept that
   * value, or the fallbacks, shape the path.
   */
  public OWConnectionPath(OWConnectorFace startComponent, Point endPoint) {
    this.startComponent = startComponent;
    this.endComponent = null;
    this.endPoint = endPoint;
    startPoint = this.startComponent.getConnectionPoint();
    createPath();
  }

  /**
   * Only drops the end connector and does not reroute. The end orientation reads as 0 from the
   * next createPath call onward.
   */
  public void clearEndConnector() {
    this.endComponent = null;
  }

  /**
   * Difference between the largest and smallest y recorded by addPoint; e.g. points at y=10 and
   * y=70 give 60.
   */
  public int getHeight() {
    return ury - lly;
  }

  /**
   * Returns a new Point on each call, so callers can change it without altering the stored
   * extents.
   */
  public Point getLocation() {
    return new Point(llx, lly);
  }

  public Vector getPoints() {
    return points;
  }

  public int getWidth() {
    return urx - llx;
  }

  /**
   * Stores the given Point without copying it, then reroutes. If endComponent is still set, it
   * continues to supply the end orientation.
   */
  public void updateEndPoint(Point endPoint) {
    this.endPoint = endPoint;
    createPath();
  }

  /**
   * endComponent must be non-null, since its connection point is read right away. Its orientation
   * then drives the rerouting.
   */
  public void updateEndConnector(OWConnectorFace endComponent) {
    this.endComponent = endComponent;
    this.endPoint = this.endComponent.getConnectionPoint();
    createPath();
  }

  /**
   * Takes the given point directly instead of rereading startComponent. The start orientation
   * still comes from startComponent.
   */
  public void updateStartPoint(Point startPoint) {
    this.startPoint = startPoint;
    createPath();
  }

  /**
   * Appends one corner and widens the extents to include it; e.g. extents (0,0)-(50,50) plus the
   * point (80,-10) give (0,-10)-(80,50).
   */
  private void addPoint(int x, int y) {
    Point point = new Point(x, y);
    llx = Math.min(llx, x);
    lly = Math.min(lly, y);
    urx = Math.max(urx, x);
    ury = Math.max(ury, y);
    points.add(point);
  }

  /**
   * Each route begins at startPoint and ends at endPoint. Start orientations 3 and 4 always return
   * from their own blocks, which end in fallback routes. For 1, 2 or any other value, control
   * reaches the generic route at the bottom when no rule fits.
   */
  private void createPath() {
    // Clearing first ensures that corners from the previous route are not kept alongside the new
    // ones.
    points.removeAllElements();
    int dy = endPoint.y - startPoint.y;
    int dx = endPoint.x - startPoint.x;
    // Integer halfway y for the generic route; e.g. start y 10 and end y 25 give dy 15 and midY
    // 17.
    int midY = startPoint.y + dy / 2;
    int firstDirection = 0;
    int secondDirection = 0;
    // without a connector the orientation is 0 and the generic path at the end is used
    firstDirection = (startComponent != null) ? (startComponent.getConnector()
        .getOrientation()) : 0;
    secondDirection = (endComponent != null) ? (endComponent.getConnector()
        .getOrientation()) : 0;
    // Start orientation 3: the routes here leave the start toward larger x, stepping STUBLENGTH
    // out or going to the horizontal midpoint before they turn.
    if (firstDirection == 3) {
      if (endPoint.y > startPoint.y) {
        if (endPoint.x > startPoint.x) {
          if (secondDirection == 2) {
            addPoint(startPoint.x, startPoint.y);
            // Halving each coordinate before adding keeps the sum within int range, but both
            // halves round down. For example, x values 15 and 41 give 7+20=27, whereas (15+41)/2
            // is 28.
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y);
            // Goes STUBLENGTH past the end's y, then back toward smaller y, so the last run enters
            // the end from larger y.
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y
                + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            // With end orientation 3 as well, the route passes STUBLENGTH beyond the end's x and
            // approaches the end moving toward smaller x.
            addPoint(endPoint.x + STUBLENGTH, startPoint.y);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else {
          if (secondDirection == 2) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, startPoint.y);
            // The end lies at the same or smaller x here. The route steps out, crosses at the
            // vertical midpoint, and comes into the end from STUBLENGTH before its x.
            addPoint(startPoint.x + STUBLENGTH, startPoint.y / 2
                + endPoint.y / 2);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y / 2 + endPoint.y
                / 2);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      } else if (endPoint.x > startPoint.x) {
        if (secondDirection == 4) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, endPoint.y);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
        if (secondDirection == 3) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(endPoint.x + STUBLENGTH, startPoint.y);
          addPoint(endPoint.x + STUBLENGTH, endPoint.y);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
      } else {
        if (secondDirection == 2) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y / 2 + endPoint.y
              / 2);
          addPoint(endPoint.x, startPoint.y / 2 + endPoint.y / 2);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
        if (secondDirection == 4) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y / 2 + endPoint.y
              / 2);
          addPoint(endPoint.x - STUBLENGTH, startPoint.y / 2 + endPoint.y
              / 2);
          addPoint(endPoint.x - STUBLENGTH, endPoint.y);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
        if (secondDirection == 3) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, startPoint.y);
          addPoint(startPoint.x + STUBLENGTH, endPoint.y);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
      }
      // Fallback for orientation 3, reached when the end orientation matched no rule above. This
      // includes 0 for a free end and 1 in every case.
      if (endPoint.x >= startPoint.x) {
        // Equal x gives a single vertical run; e.g. start (10,50) and end (10,20) add just those
        // two points.
        if (dx == 0) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(endPoint.x, endPoint.y);
        } else if (dy >= 0) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(endPoint.x, startPoint.y);
          // When dy is 0, the corner (end.x, start.y) is already the end point, so the end point
          // is not added again.
          if (dy != 0)
            addPoint(endPoint.x, endPoint.y);
        } else {
          // End at smaller y with end orientation 1: the route overshoots the end's y by
          // STUBLENGTH and comes down into the end from smaller y.
          if (secondDirection == 1) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, startPoint.y);
            addPoint(startPoint.x + STUBLENGTH, endPoint.y - STUBLENGTH);
            addPoint(endPoint.x, endPoint.y - STUBLENGTH);
            addPoint(endPoint.x, endPoint.y);
          } else {
            addPoint(startPoint.x, startPoint.y);
            addPoint(endPoint.x, startPoint.y);
            if (dy != 0)
              addPoint(endPoint.x, endPoint.y);
          }
        }
      } else {
        // End at smaller x: steps STUBLENGTH toward larger x, runs to STUBLENGTH short of the
        // end's y, crosses, and enters the end from smaller y.
        addPoint(startPoint.x, startPoint.y);
        addPoint(startPoint.x + STUBLENGTH, startPoint.y);
        addPoint(startPoint.x + STUBLENGTH, endPoint.y - STUBLENGTH);
        addPoint(endPoint.x, endPoint.y - STUBLENGTH);
        addPoint(endPoint.x, endPoint.y);
      }
      return;
    }

    // Start orientation 4: every route in this block first moves toward smaller x, to start.x -
    // STUBLENGTH, to the horizontal midpoint, or to an x at or below the start.
    if (firstDirection == 4) {
      if (endPoint.y < startPoint.y) {
        if (endPoint.x < startPoint.x) {
          if (secondDirection == 2) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(endPoint.x, startPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else {
          // endPoint.x >= startPoint.x
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y / 2
                + endPoint.y / 2);
            addPoint(endPoint.x + STUBLENGTH, startPoint.y / 2 + endPoint.y
                / 2);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      } else {
        // endPoint.y >= startPoint.y
        if (endPoint.x < startPoint.x) {
          if (secondDirection == 2) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y
                + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else {
          // endPoint.x >= startPoint.x
          if (secondDirection == 2) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y + STUBLENGTH);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y);
            addPoint(startPoint.x - STUBLENGTH, startPoint.y / 2
                + endPoint.y / 2);
            addPoint(endPoint.x + STUBLENGTH, startPoint.y / 2 + endPoint.y
                / 2);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      }

      // Fallback for orientation 4, reached when no rule above returned.
      if (endPoint.x <= startPoint.x) {
        if (dx == 0) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(endPoint.x, endPoint.y);
        } else if (dy >= 0) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(endPoint.x, startPoint.y);
          if (dy != 0)
            addPoint(endPoint.x, endPoint.y);
        } else {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
        }
      } else {
        // End at larger x: the route goes out STUBLENGTH toward smaller x, then crosses either
        // STUBLENGTH short of the end's y or halfway between the two y values. For example, start
        // y 100 and end y 40 give dy -60 and a crossing at 40+30=70.
        if ((endPoint.y > startPoint.y)
            || (secondDirection == 1)) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
        } else {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, startPoint.y);
          addPoint(startPoint.x - STUBLENGTH, endPoint.y - dy / 2);
          addPoint(endPoint.x, endPoint.y - dy / 2);
          addPoint(endPoint.x, endPoint.y);
        }
      }
      return;
    }

    // Start orientation 2: the first leg is vertical toward larger y, either a STUBLENGTH stub or
    // a run toward the end's y when the end lies at the same or larger y.
    if (firstDirection == 2) {
      if (endPoint.y < startPoint.y) {
        if (endPoint.x < startPoint.x) {
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y + STUBLENGTH);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y + STUBLENGTH);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
          // End at smaller y and smaller x, with an end orientation other than 4: the shared start
          // stub is added once, and the end orientation picks the middle corners.
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x, startPoint.y + STUBLENGTH);
          if (secondDirection == 3) {
            addPoint(endPoint.x + STUBLENGTH, startPoint.y + STUBLENGTH);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
          } else if (secondDirection == 1) {
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y
                + STUBLENGTH);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y
                - STUBLENGTH);
            addPoint(endPoint.x, endPoint.y - STUBLENGTH);
          } else {
            addPoint(endPoint.x, startPoint.y + STUBLENGTH);
          }
          addPoint(endPoint.x, endPoint.y);
          return;
        }
        // End at smaller y and the same or larger x: same scheme as above, with end orientation 4
        // also handled here.
        addPoint(startPoint.x, startPoint.y);
        addPoint(startPoint.x, startPoint.y + STUBLENGTH);
        if (secondDirection == 4) {
          addPoint(endPoint.x - STUBLENGTH, startPoint.y + STUBLENGTH);
          addPoint(endPoint.x - STUBLENGTH, endPoint.y);
        } else if (secondDirection == 3) {
          addPoint(endPoint.x + STUBLENGTH, startPoint.y + STUBLENGTH);
          addPoint(endPoint.x + STUBLENGTH, endPoint.y);
        } else if (secondDirection == 1) {
          addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y
              + STUBLENGTH);
          addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y
              - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y - STUBLENGTH);
        } else {
          addPoint(endPoint.x, startPoint.y + STUBLENGTH);
        }
        addPoint(endPoint.x, endPoint.y);
        return;
      } else {
        // endPoint.y >= startPoint.y
        if (secondDirection == 2) {
          // Both ends have orientation 2: the route runs to STUBLENGTH beyond the end's y,
          // crosses, and comes back toward smaller y into the end.
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x, endPoint.y + STUBLENGTH);
          addPoint(endPoint.x, endPoint.y + STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
          return;
        }
        // If neither 3 nor 4 matches below, control leaves the orientation-2 block and reaches the
        // generic route.
        if (endPoint.x < startPoint.x) {
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y / 2 + endPoint.y / 2);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y / 2
                + endPoint.y / 2);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else {
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y / 2 + endPoint.y / 2);
            addPoint(endPoint.x + STUBLENGTH, startPoint.y / 2 + endPoint.y
                / 2);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      }
    }

    // Start orientation 1: every rule here first moves toward smaller y, by STUBLENGTH or to a y
    // taken from the end.
    if (firstDirection == 1) {
      // End at larger y: the route first steps STUBLENGTH away toward smaller y, then doubles
      // back.
      if (endPoint.y > startPoint.y) {
        if (secondDirection == 1) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x, startPoint.y - STUBLENGTH);
          addPoint(endPoint.x, startPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
          return;
        } else if (secondDirection == 2) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x, startPoint.y - STUBLENGTH);
          addPoint(startPoint.x / 2 + endPoint.x / 2,
              startPoint.y - STUBLENGTH);
          addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y + STUBLENGTH);
          addPoint(endPoint.x, endPoint.y + STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
          return;
        } else if (endPoint.x < startPoint.x) {
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y - STUBLENGTH);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y
                - STUBLENGTH);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else if (endPoint.x > startPoint.x) {
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x + STUBLENGTH, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y - STUBLENGTH);
            addPoint(startPoint.x / 2 + endPoint.x / 2, startPoint.y
                - STUBLENGTH);
            addPoint(startPoint.x / 2 + endPoint.x / 2, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      }
      // End at smaller y. An equal x with end orientation 3 or 4, an equal y, or an unlisted end
      // orientation matches no rule and uses the generic route.
      if (endPoint.y < startPoint.y) {
        if (secondDirection == 1) {
          addPoint(startPoint.x, startPoint.y);
          addPoint(startPoint.x, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y - STUBLENGTH);
          addPoint(endPoint.x, endPoint.y);
          return;
        } else if (endPoint.x < startPoint.x) {
          if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y / 2 + endPoint.y / 2);
            addPoint(endPoint.x - STUBLENGTH, startPoint.y / 2 + endPoint.y
                / 2);
            addPoint(endPoint.x - STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        } else if (endPoint.x > startPoint.x) {
          if (secondDirection == 3) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x + STUBLENGTH, startPoint.y - STUBLENGTH);
            addPoint(endPoint.x + STUBLENGTH, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          } else if (secondDirection == 4) {
            addPoint(startPoint.x, startPoint.y);
            addPoint(startPoint.x, endPoint.y);
            addPoint(endPoint.x, endPoint.y);
            return;
          }
        }
      }
    }

    // Generic route: a straight run when the x values match; otherwise vertical to midY, across,
    // then vertical to the end. For example, (0,0) to (40,30) gives (0,0),(0,15),(40,15),(40,30).
    if (dx == 0) {
      addPoint(startPoint.x, startPoint.y);
      addPoint(endPoint.x, endPoint.y);
    } else {
      addPoint(startPoint.x, startPoint.y);
      addPoint(startPoint.x, midY);
      addPoint(endPoint.x, midY);
      addPoint(endPoint.x, endPoint.y);
    }
  }

}
