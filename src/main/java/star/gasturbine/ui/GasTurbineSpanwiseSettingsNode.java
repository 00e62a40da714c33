/*
 * Shows spanwise settings as a property sheet node whose "NumOfIntervalsInTipGap" property is
 * editable only while the owning operation reports tip gap intervals enabled. The flag is read
 * again whenever the operation's blade tip surface collection fires an "Objects" change, through a
 * weakly registered listener held in a final field. It is also read once in the constructor, so
 * the initial state matches.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.WeakListeners;

import star.base.neo.ui.ClientServerObjectNode;
import star.gasturbine.GasTurbineSpanwiseSettings;

public class GasTurbineSpanwiseSettingsNode extends ClientServerObjectNode
{
    private final GasTurbineSpanwiseSettings _settings;
    private final EnableTipGapIntervalListener _enableTipGapIntervalListener;

    public GasTurbineSpanwiseSettingsNode(GasTurbineSpanwiseSettings settings) 
        throws IntrospectionException 
    {
        super(settings);
        _settings = settings;
        _enableTipGapIntervalListener = new EnableTipGapIntervalListener();
        // The listener watches the surface collection rather than the settings, so changes fired
        // by the settings themselves do not recheck the lock.
        _settings.getOperation().getBladeTipSurfaces().addPropertyChangeListener("Objects", 
                                                                                 WeakListeners.propertyChange(_enableTipGapIntervalListener, 
                                                                                                              "Objects", 
                                                                                                              _settings.getOperation().getBladeTipSurfaces()));
        _enableTipGapIntervalListener.handleUpdate();
    }

    private class EnableTipGapIntervalListener implements PropertyChangeListener
    {        
        public void handleUpdate()
        {
            // The event is not examined; the current value is fetched from the operation each
            // time.
            boolean writeAllowed = _settings.getOperation().getEnableTipGapIntervals();                
            setPropertyWriteAllowed("NumOfIntervalsInTipGap", writeAllowed);
        }

        public void propertyChange(PropertyChangeEvent evt)
        {
            handleUpdate();
        }
    }
}
