// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package com.mojang.serialization;

import java.util.function.Supplier;

/** A codec; the stand-in reads and writes no data, it only keeps what a unit codec decodes to. */
public class Codec<A> {
	public final Supplier<A> unit;

	public Codec(Supplier<A> unit) {
		this.unit = unit;
	}

	public static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>(value);
	}
}
