// Stand-in for ExoPlayer's Player under another name, with its listener and nested types; com.google.android.exoplayer2.Player does the work.
package i1;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import o2.j_2;
import s2.q_2;
import z1.c0_2;

public interface n1_2 extends Player {

    /** Player.Commands under another name: a listener parameter type only. */
    class b_2 extends Player.Commands {
    }

    /** Player.Events under another name: a listener parameter type only. */
    class c_2 extends Player.Events {
    }

    /** Player.PositionInfo under another name: a listener parameter type only. */
    class e_2 extends Player.PositionInfo {
    }

    /** Player.Listener under another name: the 30 callbacks the screens override, each doing nothing. */
    interface d extends Player.Listener {
        default void A(int value) {
        }

        default void B(a1_2 mediaMetadata) {
        }

        default void D(int value) {
        }

        default void E(boolean value) {
        }

        default void F() {
        }

        default void G() {
        }

        default void H(c0_2 trackGroups, j_2 trackSelections) {
        }

        default void I(b2_2 timeline, int reason) {
        }

        default void K(o_2 deviceInfo) {
        }

        default void L(b_2 availableCommands) {
        }

        default void M(e_2 oldPosition, e_2 newPosition, int reason) {
        }

        default void N(z0_2 mediaItem, int reason) {
        }

        default void P(k1_2 error) {
        }

        default void Q(m1_2 playbackParameters) {
        }

        default void S(int value) {
        }

        default void T(boolean playWhenReady, int reason) {
        }

        default void X(k1_2 error) {
        }

        default void Y(n1_2 player, c_2 events) {
        }

        default void b(q_2 videoSize) {
        }

        default void b0(boolean isLoading) {
        }

        default void c0(int width, int height) {
        }

        default void g0(c2_2 tracksInfo) {
        }

        default void i(boolean value) {
        }

        default void k(s1.a_2 metadata) {
        }

        default void k0(int volume, boolean muted) {
        }

        default void l(List<Cue> cues) {
        }

        default void l0(boolean value) {
        }

        default void x(int value) {
        }

        default void y(boolean playWhenReady, int playbackState) {
        }

        default void z(boolean isPlaying) {
        }
    }
}
