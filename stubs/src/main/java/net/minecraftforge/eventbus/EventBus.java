// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of each registered object whose parameter
// takes the posted event, generic events only where the parameter's type argument is the event's generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
				continue;
			Class<?> type = method.getParameterTypes()[0];
			Type declared = method.getGenericParameterTypes()[0];
			Type generic = null;
			if (GenericEvent.class.isAssignableFrom(type) && declared instanceof ParameterizedType) {
				generic = ((ParameterizedType) declared).getActualTypeArguments()[0];
				if (generic instanceof ParameterizedType)
					generic = ((ParameterizedType) generic).getRawType();
			}
			method.setAccessible(true);
			listeners.add(new Listener(target, method, type, generic));
		}
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order for every event, with no priority ordering and no
		// skipping once an event is cancelled, unlike Forge.
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.type.isInstance(event))
				continue;
			if (listener.generic != null && listener.generic != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Forge's post returns whether the event was cancelled; this stub always returns false.
		return false;
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Class<?> type;
		final Type generic;

		Listener(Object target, Method method, Class<?> type, Type generic) {
			this.target = target;
			this.method = method;
			this.type = type;
			this.generic = generic;
		}
	}
}
