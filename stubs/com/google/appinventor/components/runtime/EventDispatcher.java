// Stand-in for App Inventor's EventDispatcher: event names registered by forms, and their dispatch.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {}

  private static final Map<String, Set<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    Set<Registration> registered = registrations.get(eventName);
    if (registered != null) {
      registered.remove(new Registration(dispatcher, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  // Offers the event to each form that registered its name, then to the component's generic handler.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Offers the event to every dispatcher that registered its name, unlike App Inventor, which
    // uses only the registrations of the component's own dispatch delegate.
    for (Registration r : new ArrayList<>(registrations.getOrDefault(eventName, Set.of()))) {
      handled |= r.dispatcher().dispatchEvent(component, r.componentName(), eventName, args);
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
