/* Stand-in for libVLC's org.videolan.libvlc.interfaces.ILibVLC (plain stand-in: libVLC's Android native
 * code can't load here): the library instance that players and media are made from. */
package org.videolan.libvlc.interfaces;

public interface ILibVLC {
}
