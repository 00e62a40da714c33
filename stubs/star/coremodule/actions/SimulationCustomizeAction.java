// Stands in for the host: its action that edits an object's properties, NetBeans's.
package star.coremodule.actions;

import org.openide.actions.PropertiesAction;

public class SimulationCustomizeAction extends PropertiesAction {
}
