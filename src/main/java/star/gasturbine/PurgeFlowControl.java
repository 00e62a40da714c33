/*
 * Stores a single on/off flag for purge-flow refinement under the secondary-features manager. The
 * flag is kept as a named boolean property, and the secondary-features dialog reads and sets it
 * through getEnable and setEnable.
 */
package star.gasturbine;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Purge Flow", hint="Settings for purge flow refinement")

public class PurgeFlowControl extends ClientServerObject
{
  /**
   * Key of the stored boolean; getEnable and setEnable must use the same key.
   */
  public static final String ENABLE = "Enable";
  
  public PurgeFlowControl(ClientServerObjectKey key)
  {
    super(key);
  }
  
  public GasTurbineSecFeaturesManager getManager()
  {
    return (GasTurbineSecFeaturesManager) getParent();
  }
  
  @StarBeanProperty(editor=EnableDisableEditor.class,display="Enable",hint="Enable this control to mesh the selected parts.",expert=true)
  public boolean getEnable()
  {
    return getBoolean(ENABLE);
  }
  
  public void setEnable(boolean newValue)
  {
    set(ENABLE,newValue);
  }
}
