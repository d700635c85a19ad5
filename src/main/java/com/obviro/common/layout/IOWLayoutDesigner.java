package com.obviro.common.layout;

/**
 * Interface zum Informieren des Designers. Dadurch können Sachen wie
 * Drag'n'Drop oder Gummibänderselektion
 */
public interface IOWLayoutDesigner
{
  /**
   * Entfernt das Element aus dem Container
   */
  void removeFromContainer();
}
