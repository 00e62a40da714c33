// Stands in for the host's server: the objects it has made, by id, the commands it runs and its
// journal.
package star.base.neo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ObjectRegistry {
  private final Map<Integer, ClientServerObject> _objects = new HashMap<>();
  private final Map<String, Function<NeoProperty, NeoProperty>> _commands = new HashMap<>();
  private final List<String> _journal = new ArrayList<>();

  int register(ClientServerObject object) {
    int id = _objects.size() + 1;
    _objects.put(id, object);
    return id;
  }

  ClientServerObject getObject(int id) {
    return _objects.get(id);
  }

  /** A library of the server adds its commands here. */
  public void addCommand(String command, Function<NeoProperty, NeoProperty> handler) {
    _commands.put(command, handler);
  }

  NeoProperty execute(String command, NeoProperty arguments) {
    Function<NeoProperty, NeoProperty> handler = _commands.get(command);
    if (handler == null) {
      throw new NeoException("The server has no command " + command);
    }
    return handler.apply(arguments);
  }

  void journal(String call) {
    _journal.add(call);
  }

  public List<String> getJournal() {
    return List.copyOf(_journal);
  }
}
