/*
 * Shows pitchwise settings as a property sheet node that hides whichever of "NumOfPitchIntervals"
 * and "GrowthRate" does not apply to the chosen distribution type. A listener registered weakly
 * for "DistributionType" alone reruns the visibility update on each change. The constructor also
 * runs it once, so the sheet is right before any event arrives.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.nodes.Node;
import org.openide.util.WeakListeners;

import star.base.neo.ui.ClientServerObjectNode;
import star.coremodule.beaninfo.ReflectiveProperty;
import star.gasturbine.GasTurbinePitchwiseSettings;

public class GasTurbinePitchwiseSettingsNode extends ClientServerObjectNode
{
    private final GasTurbinePitchwiseSettings _settings;
    private final SettingsChangeListener _settingsChangeListener;

    public GasTurbinePitchwiseSettingsNode(GasTurbinePitchwiseSettings settings) 
        throws IntrospectionException 
    {
        super(settings);
        _settings = settings;
        _settingsChangeListener = new SettingsChangeListener();
        _settings.addPropertyChangeListener("DistributionType", 
                                            WeakListeners.propertyChange(_settingsChangeListener, "DistributionType", _settings));
        _settingsChangeListener.handleUpdate();
    }

    private class SettingsChangeListener implements PropertyChangeListener
    {
        /**
         * Only ReflectiveProperty instances can be toggled; an unknown name gives null, which
         * fails the instanceof test and leaves the sheet untouched.
         */
        private void setPropertyHidden(String propertyName, boolean hidden)
        {
            Node.Property<?> property = getProperty(propertyName);
            if(property instanceof ReflectiveProperty)
            {
                ((ReflectiveProperty)property).setHidden(hidden);
                // Tells views to redraw the property sets; one update fires this twice, once per
                // property.
                firePropertySetsChange(null, null);
            }            
        }
        
        public void handleUpdate()
        {
            // With NUM_INTERVALS the interval count is shown and the growth rate hidden; any other
            // type reverses this, so exactly one of the two is visible.
            boolean numIntervals = _settings.getDistributionType() == GasTurbinePitchwiseSettings.DistributionType.NUM_INTERVALS;
                
            setPropertyHidden("NumOfPitchIntervals", !numIntervals);
            setPropertyHidden("GrowthRate", numIntervals);
        }

        public void propertyChange(PropertyChangeEvent evt)
        {
            handleUpdate();
        }
    }
}
