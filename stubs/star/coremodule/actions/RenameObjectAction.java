// Stands in for the host: its Rename action, NetBeans's.
package star.coremodule.actions;

import org.openide.actions.RenameAction;

public class RenameObjectAction extends RenameAction {
}
