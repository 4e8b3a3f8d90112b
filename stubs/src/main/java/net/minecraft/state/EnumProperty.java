// Stand-in for Minecraft's EnumProperty: a property over some or all constants of an enum.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	private final List<T> allowedValues;

	protected EnumProperty(String name, Class<T> valueClass, List<T> allowedValues) {
		super(name, valueClass);
		// Duplicates stay in this list; Minecraft's EnumProperty throws on two values of one name.
		this.allowedValues = Collections.unmodifiableList(allowedValues);
	}

	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz) {
		return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	@SafeVarargs
	public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, clazz, Arrays.asList(values));
	}

	@Override
	public Collection<T> getAllowedValues() {
		return allowedValues;
	}
}
