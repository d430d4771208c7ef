// Stand-in for Mojang's MapCodec; nothing here encodes with it.
package com.mojang.serialization;

public class MapCodec<A> {
}
