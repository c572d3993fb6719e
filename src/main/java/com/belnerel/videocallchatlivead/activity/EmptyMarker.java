/*
 * Interface with no members; implementing it only adds a type tag.
 */
package com.belnerel.videocallchatlivead.activity;

public interface EmptyMarker {
}
