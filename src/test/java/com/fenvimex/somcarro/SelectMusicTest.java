/*
 * Runs SelectMusic under Robolectric and checks its layout, that there is one media player per
 * song, and how play, pause, rewind and stop behave. Before each test every song resource is
 * registered as a clip, and a create listener collects each player's shadow in creation order, so
 * tests find a song's player by its resource id. Each row click is followed by one second of
 * main-looper time, which runs the posted work and advances a playing song by 1000 ms.
 */
package com.fenvimex.somcarro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SelectMusicTest {

	private static final int[] MUSICAS = { R.raw.camaro_amarelo, R.raw.cara_fiat_uno, R.raw.fuscao_preto,
			R.raw.musica_fiorino, R.raw.dodge_ram, R.raw.brasilia_amarela };
	private static final int[] IMAGENS = { R.drawable.ic_camaro, R.drawable.ic_fiat_uno, R.drawable.ic_fuscao_preto,
			R.drawable.ic_fiorino, R.drawable.ic_dodge_ram, R.drawable.ic_brasilia };

	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	private ActivityController<SelectMusic> controle;
	private SelectMusic activity;
	private ListView lista;

	@Before
	public void iniciar() {
		// MediaInfo(60000, 0) gives each clip a 60000 ms duration and no preparation delay.
		for (int musica : MUSICAS)
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.fenvimex.somcarro/" + musica),
					new MediaInfo(60000, 0));
		// This is set before the activity is built, so the players created during setup are
		// captured too.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		controle = Robolectric.buildActivity(SelectMusic.class).setup();
		activity = controle.get();
		lista = activity.findViewById(R.id.listView);
	}

	private void tocar(int posicao) {
		lista.performItemClick(lista.getChildAt(posicao), posicao, posicao);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * This returns the first match, so after a recreate it finds the older player. It returns null
	 * when none was made, and then tocando throws.
	 */
	private ShadowMediaPlayer player(int posicao) {
		for (ShadowMediaPlayer p : players)
			if (p.getSourceResId() == MUSICAS[posicao])
				return p;
		return null;
	}

	private boolean tocando(int posicao) {
		return player(posicao).isReallyPlaying();
	}

	@Test
	public void abreAnuncioSobreListaDeSeisCarrosComUmPlayerPorMusica() {
		AdView anuncio = activity.findViewById(R.id.adview);
		assertTrue(anuncio.getBottom() <= lista.getTop());
		assertEquals(6, lista.getChildCount());
		for (int i = 0; i < 6; i++) {
			ImageView linha = (ImageView) lista.getChildAt(i);
			assertEquals(IMAGENS[i], shadowOf(linha.getDrawable()).getCreatedFromResId());
			assertTrue(linha.getHeight() > 0 && linha.getBottom() <= lista.getHeight());
			assertNotNull(player(i));
		}
		assertEquals(6, players.size());
		// Recreating makes six new players (6 to 12), and the six from the destroyed activity must
		// have been released to END.
		controle.recreate();
		assertEquals(12, players.size());
		for (int i = 0; i < 6; i++)
			assertEquals(ShadowMediaPlayer.State.END, players.get(i).getState());
	}

	@Test
	public void tocarCarroParaERebobinaOOutro() {
		tocar(0);
		tocar(2);
		assertTrue(tocando(2));
		assertFalse(tocando(0));
		// Picking another car rewinds the previous song to 0 rather than only pausing it.
		assertEquals(0, player(0).getCurrentPositionRaw());
		assertEquals("Executando música:  Fuscão Preto", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tocarOCarroTocandoPausaEContinuaDeOndeParou() {
		tocar(3);
		tocar(3);
		assertFalse(tocando(3));
		tocar(5);
		// Row 3 played for one idle second (1000 ms) and was paused before the next idle. Resuming
		// adds one more second, which gives 2000 ms below.
		assertEquals(1000, player(3).getCurrentPositionRaw());
		tocar(3);
		assertTrue(tocando(3));
		assertFalse(tocando(5));
		assertEquals(2000, player(3).getCurrentPositionRaw());
		assertEquals("Executando música:  Fiorino", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pararParaTudoOuAvisaQueNadaToca() {
		Window janela = activity.getWindow();
		tocar(4);
		assertTrue(janela.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menu_parar, 0));
		assertFalse(tocando(4));
		// Stopping shows no new toast, so the latest one is still from playing row 4.
		assertEquals("Executando música:  Vem ni mim DODGE RAM", ShadowToast.getTextOfLatestToast());
		janela.performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.menu_parar, 0);
		assertEquals("Não há músicas em execução.", ShadowToast.getTextOfLatestToast());
	}
}
