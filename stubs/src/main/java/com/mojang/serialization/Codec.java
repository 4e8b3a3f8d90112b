// Stand-in for DataFixerUpper's Codec, which no registry here serves: reads a value from data, here a map of
// named values.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Supplier;

public interface Codec<A> {
	A decode(Map<String, ?> input);

	static <A> Codec<A> unit(Supplier<A> value) {
		return input -> value.get();
	}
}
