/*
 * Shell service that, on start, registers a category factory with the "EntityManager" service and
 * then adds a "Categories" panel to the "Explorer" service. The order matters: OWCategoryExplorer
 * looks up the Category factory in its constructor, so the factory must be registered first. Each
 * failure is printed and rethrown as OWServiceStartException, so a failed registration stops
 * before the panel is built. stopService does nothing.
 */
package com.obviro.apps.occ.categories;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.explorer.IOWExplorer;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWCategoryService extends OWAbstractService
{

  public static final String SERVICE_NAME = "CategoryService";

  public OWCategoryService()
  {
    super();
  }

  public String getName()
  {
    return SERVICE_NAME;
  }

  public void startService() throws OWServiceStartException
  {
    try
    {
      IOWEntityManager entityManager = (IOWEntityManager)getService("EntityManager");
      OWCategoryFactory catFactory = new OWCategoryFactory();
      entityManager.addEntityFactory(catFactory);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new OWServiceStartException("Could not add Category Factory to Entity Manager");
    }

    try
    {
      IOWExplorer explorer = (IOWExplorer)getService("Explorer");
      OWCategoryExplorer catExplorer = new OWCategoryExplorer();
      explorer.addPanel("Categories", catExplorer, null, null);

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new OWServiceStartException("Could not create Category Explorer");
    }

    return;
  }

  public void stopService()
  {
    return;
  }

}
