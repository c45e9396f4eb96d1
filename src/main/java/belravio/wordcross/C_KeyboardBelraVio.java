/*
 * Implements a circular letter keyboard for a word puzzle. p_initWith4 puts one tile per character
 * on a ring in random order, and p_receiveInput turns a press-and-drag across tiles into a word:
 * it chains ray segments between the chosen tiles and sends the growing text to the puzzle scene,
 * marked final on release. m_usedTiles keeps the chosen tiles in the order they were picked and is
 * the only source of p_getText; p_resetRays clears both the rays and that selection. p_shuffle
 * swaps letters and sets m_isLocked until its timer action reaches p_onActionComplete, and while
 * locked any drag is reset and input refused.
 */
package belravio.wordcross;

class C_KeyboardBelraVio extends C_NodeBelraVio2d implements C_IActionBelraVioCallback, C_IUserInputBelraVioReceiver
{
	public final C_KeyboardBelraVio m_Keyboard_new(float t_size, C_IPuzzleBelraVioScene t_puzzleScene)
	{
		super.m_Node2d_new();
		m_puzzleScene = t_puzzleScene;
		p_setSize(t_size, t_size, true, true);
		// A quarter of the height is the base tile size, so rays ending on a tile are offset by
		// 60% of it; rays ending at the finger use offset 0.
		m_rayOffset = p_height() * 0.25f * 0.6f;
		// Centred layer that owns every ray built by p_getNextRay.
		m_rayLayer = (new C_NodeBelraVio2d()).m_Node2d_new();
		m_rayLayer.p_setSize(t_size, t_size, true, true);
		m_rayLayer.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(m_rayLayer);
		// The tutorial is built only while the stored flag is false, and it is also false when the
		// flag was never saved.
		if (!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_word_done", false))
		{
			m_tutorial = (new C_TutorialLayerBelraVio()).m_TutorialLayer_new(p_width(), p_height());
			m_tutorial.p_setAnchorPoint(0.0f, 0.0f);
			p_addChild2(m_tutorial, 1);
		}
		return this;
	}
	public final C_KeyboardBelraVio m_Keyboard_new2()
	{
		// Sets up only the base node, leaving the scene, size and ray layer unset.
		super.m_Node2d_new();
		return this;
	}
	C_IPuzzleBelraVioScene m_puzzleScene = null;
	/**
	 * Pool of ray segments reused from word to word in index order; p_getNextRay grows it to the
	 * longest path drawn so far.
	 */
	C_ArrayList17BelraVio m_rays = (new C_ArrayList17BelraVio()).m_ArrayList_new();
	C_RayBelraVio m_currentRay = null;
	float m_rayOffset = 0.0f;
	boolean m_isLocked = false;
	C_NodeBelraVio2d m_rayLayer = null;
	C_ArrayList14BelraVio m_tiles = (new C_ArrayList14BelraVio()).m_ArrayList_new();
	/**
	 * Tiles chosen in the current drag, in selection order, so index i holds the i-th letter of
	 * the word.
	 */
	C_ArrayList14BelraVio m_usedTiles = (new C_ArrayList14BelraVio()).m_ArrayList_new();
	/**
	 * Empty space between two adjacent tiles, recomputed only when at least two characters are
	 * laid out.
	 */
	float m_neighboursGap = 0.0f;
	/**
	 * Clearance from a tile to the line joining its two neighbours, recomputed only for three or
	 * more characters.
	 */
	float m_flybyGap = 0.0f;
	C_TutorialLayerBelraVio m_tutorial = null;
	public final void p_initWith4(String t_chars)
	{
		C_StringBelraVioArrayList t_letters = (new C_StringBelraVioArrayList()).m_StringArrayList_new();
		for (int t_i = 0; t_i < t_chars.length(); t_i = t_i + 1)
		{
			t_letters.p_AddString(bb_std_langBelraVio.slice(t_chars, t_i, t_i + 1));
		}
		// 5 letters give 72° steps starting at 0°; 6 letters give 60° steps starting at 30°.
		float t_angleStep = 360.0f / (float)t_chars.length();
		float t_currentA = 0.0f;
		if (t_chars.length() % 2 == 0)
		{
			t_currentA = t_angleStep * 0.5f;
		}
		// Scales tiles against seven letters: 7 gives 1.0, 5 gives 1.15, 8 gives 0.925.
		float t_ratio = 1.0f + 0.075f * (float)(7 - t_chars.length());
		float t_tileSize = p_height() * 0.25f;
		t_tileSize *= t_ratio;
		// Tiles sit on a circle whose radius leaves room for half a tile at the edge
		float t_dLength = p_height() * (0.5f - 0.25f * t_ratio * 0.5f);
		C_ArrayList14BelraVio t_keyboardTilesRef = (new C_ArrayList14BelraVio()).m_ArrayList_new();
		for (int t_i2 = 0; t_i2 < t_chars.length(); t_i2 = t_i2 + 1)
		{
			C_KeyboardTileBelraVio t_kbTile = null;
			// Tiles from an earlier layout are reused, and new ones are created only when this
			// word is longer.
			if (t_i2 < m_tiles.p_Size())
			{
				t_kbTile = m_tiles.p_Get2(t_i2);
			} else
			{
				t_kbTile = (new C_KeyboardTileBelraVio()).m_KeyboardTile_new();
				p_addChild(t_kbTile);
				m_tiles.p_Add13(t_kbTile);
			}
			float t_scaleRatio = t_tileSize / t_kbTile.p_height();
			t_kbTile.p_resizeBy2(t_scaleRatio, true, true);
			// Each slot takes a random letter still left in the pool, so the ring order is
			// shuffled.
			int t_r = (int)(bb_randomBelraVio.g_Rnd3((long)(t_letters.p_Size())));
			String t_char = t_letters.p_RemoveAt(t_r).p_ToString();
			t_kbTile.p_letter(t_char);
			float t_x = p_width() * 0.5f + (float)Math.cos(bb_std_langBelraVio.D2R * t_currentA) * t_dLength;
			float t_y = p_height() * 0.5f - (float)Math.sin(bb_std_langBelraVio.D2R * t_currentA) * t_dLength;
			t_kbTile.p_setPosition(t_x, t_y);
			// When the second tile is placed, the centre distance minus the tile width gives the
			// empty space between neighbours.
			if (t_keyboardTilesRef.p_Size() == 1)
			{
				C_KeyboardTileBelraVio t_firstTile = t_keyboardTilesRef.p_Get2(0);
				m_neighboursGap = bb_utilitiesBelraVio.g_distanceBetween(t_kbTile.p_x(), t_kbTile.p_y(), t_firstTile.p_x(), t_firstTile.p_y()) - t_kbTile.p_width();
			} else
			{
				// On the third tile, the middle tile is equidistant from the two outer ones, so
				// sqrt(d1² − (d0/2)²) is its distance to the midpoint of their chord; minus the
				// width, this is the room left to drag past it, floored at 0.
				if (t_keyboardTilesRef.p_Size() == 2)
				{
					C_KeyboardTileBelraVio t_tile1 = t_keyboardTilesRef.p_Get2(1);
					C_KeyboardTileBelraVio t_tile0 = t_keyboardTilesRef.p_Get2(0);
					float t_distToTile0 = bb_utilitiesBelraVio.g_distanceBetween(t_kbTile.p_x(), t_kbTile.p_y(), t_tile0.p_x(), t_tile0.p_y());
					float t_halfChord = t_distToTile0 * 0.5f;
					float t_distToTile1 = bb_utilitiesBelraVio.g_distanceBetween(t_kbTile.p_x(), t_kbTile.p_y(), t_tile1.p_x(), t_tile1.p_y());
					m_flybyGap = (float)Math.sqrt(t_distToTile1 * t_distToTile1 - t_halfChord * t_halfChord) - t_kbTile.p_width();
					if (m_flybyGap < 0.0f)
					{
						m_flybyGap = 0.0f;
					}
				}
			}
			t_keyboardTilesRef.p_Add13(t_kbTile);
			t_currentA += t_angleStep;
		}
		// Removes surplus tiles left by a longer previous layout.
		while (m_tiles.p_Size() > t_chars.length())
		{
			p_removeChild(m_tiles.p_RemoveLast());
		}
		m_usedTiles.p_Clear();
	}
	public final void p_showTutorial(String t_word)
	{
		if (m_tutorial != null)
		{
			C_ArrayList15BelraVio t_points = (new C_ArrayList15BelraVio()).m_ArrayList_new();
			C_ArrayList14BelraVio t_usedTutTiles = (new C_ArrayList14BelraVio()).m_ArrayList_new();
			// For each letter of the word, the first tile with that letter not yet taken is used,
			// so repeated letters go to distinct tiles and letters with no tile are skipped.
			for (int t_i = 0; t_i < t_word.length(); t_i = t_i + 1)
			{
				for (int t_ii = 0; t_ii < m_tiles.p_Size(); t_ii = t_ii + 1)
				{
					C_KeyboardTileBelraVio t_tileRef = m_tiles.p_Get2(t_ii);
					if (!t_usedTutTiles.p_Contains9(t_tileRef) && t_tileRef.p_letter2().compareTo(bb_std_langBelraVio.slice(t_word, t_i, t_i + 1)) == 0)
					{
						t_usedTutTiles.p_Add13(t_tileRef);
						t_points.p_Add14((new C_PointBelraVio()).m_Point_new2(t_tileRef.p_x(), t_tileRef.p_y()));
						break;
					}
				}
			}
			m_tutorial.p_doDrag(t_points, true, true);
		}
	}
	public final void p_markTileAsUsed(C_KeyboardTileBelraVio t_tile, boolean t_used)
	{
		if (t_used)
		{
			// Background 0 marks a chosen tile and 3 a free one; the containment check stops a
			// tile being listed twice.
			t_tile.p_setBg(0);
			if (!m_usedTiles.p_Contains9(t_tile))
			{
				m_usedTiles.p_Add13(t_tile);
			}
		} else
		{
			t_tile.p_setBg(3);
			m_usedTiles.p_Remove6(t_tile);
		}
	}
	public final void p_resetRays()
	{
		for (int t_i = 0; t_i < m_rays.p_Size(); t_i = t_i + 1)
		{
			C_RayBelraVio t_rayRef = m_rays.p_Get2(t_i);
			t_rayRef.p_reset();
		}
		// Each call removes the last tile from m_usedTiles, so the loop empties it and restores
		// every background.
		while (m_usedTiles.p_Size() > 0)
		{
			p_markTileAsUsed(m_usedTiles.p_GetLast(), false);
		}
		m_currentRay = null;
	}
	public final C_KeyboardTileBelraVio p_getUnusedTileAt(float t_x, float t_y, float t_offset)
	{
		// Touch points come in outside coordinates and are converted to local ones before
		// measuring.
		C_PointBelraVio t_pLocal = p_toLocal(t_x, t_y);
		for (int t_i = 0; t_i < m_tiles.p_Size(); t_i = t_i + 1)
		{
			C_KeyboardTileBelraVio t_kb = m_tiles.p_Get2(t_i);
			if (!m_usedTiles.p_Contains9(t_kb))
			{
				float t_distance = bb_utilitiesBelraVio.g_distanceBetween(t_kb.p_x(), t_kb.p_y(), t_pLocal.m_x, t_pLocal.m_y);
				// Hit radius is half the base tile size plus t_offset, and the first free tile in
				// ring order wins.
				if (t_distance < p_height() * 0.25f * 0.5f + t_offset)
				{
					return t_kb;
				}
			}
		}
		return null;
	}
	public final C_RayBelraVio p_getNextRay()
	{
		// Returns the ray after the current one, or the first when none is current, and adds a new
		// ray when the pool runs out.
		if (m_currentRay != null)
		{
			int t_currentIndex = m_rays.p_IndexOf4(m_currentRay);
			if (t_currentIndex != m_rays.p_Size() - 1)
			{
				return m_rays.p_Get2(t_currentIndex + 1);
			} else
			{
				C_RayBelraVio t_ray = (new C_RayBelraVio()).m_Ray_new(m_rayLayer, p_height() * 0.04f, p_height() * 0.05f);
				m_rays.p_Add16(t_ray);
				return t_ray;
			}
		} else
		{
			if (m_rays.p_Size() != 0)
			{
				return m_rays.p_Get2(0);
			} else
			{
				C_RayBelraVio t_ray2 = (new C_RayBelraVio()).m_Ray_new(m_rayLayer, p_height() * 0.04f, p_height() * 0.05f);
				m_rays.p_Add16(t_ray2);
				return t_ray2;
			}
		}
	}
	public final String p_getText()
	{
		String t_str = "";
		for (int t_i = 0; t_i < m_usedTiles.p_Size(); t_i = t_i + 1)
		{
			C_KeyboardTileBelraVio t_tileRef = m_usedTiles.p_Get2(t_i);
			// Letters are joined in selection order.
			t_str += t_tileRef.p_letter2();
		}
		return t_str;
	}
	@Override
	public final boolean p_receiveInput()
	{
		if (m_isLocked)
		{
			if (m_currentRay != null)
			{
				p_resetRays();
				return false;
			} else
			{
				return false;
			}
		}
		// TouchHit is a new press, TouchDown a held touch, and neither means release.
		if (bb_inputBelraVio.g_TouchHit(0) != 0)
		{
			if (p_containsPoint(bb_inputBelraVio.g_TouchX(0), bb_inputBelraVio.g_TouchY(0)))
			{
				C_KeyboardTileBelraVio t_tile0 = p_getUnusedTileAt(bb_inputBelraVio.g_TouchX(0), bb_inputBelraVio.g_TouchY(0), m_neighboursGap * 0.4f);
				if (t_tile0 != null)
				{
					if (m_tutorial != null)
					{
						m_tutorial.p_hideHand();
					}
					m_currentRay = p_getNextRay();
					m_currentRay.p_setStartPoint(t_tile0.p_x(), t_tile0.p_y(), m_rayOffset);
					p_markTileAsUsed(t_tile0, true);
					m_puzzleScene.p_onWordEntryUpdate(p_getText(), false);
					// The note rises with each tile added: the first tile plays note 0.
					bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_KEYBOARD_TILE, -1, bb_directorBelraVio.g_soundManager.p_getRateForNote(m_usedTiles.p_Size() - 1));
				}
				// A press inside the keyboard is consumed even when it misses every tile.
				return true;
			} else
			{
				return false;
			}
		} else
		{
			if (bb_inputBelraVio.g_TouchDown(0) != 0)
			{
				// No ray means the press did not start on a tile, so the drag is not taken.
				if (m_currentRay == null)
				{
					return false;
				}
				// Once every tile is used, further movement leaves the last ray end where it is.
				if (p_containsPoint(bb_inputBelraVio.g_TouchX(0), bb_inputBelraVio.g_TouchY(0)) && m_usedTiles.p_Size() < m_tiles.p_Size())
				{
					// Dragging uses the wider flyby margin, while a press uses 40% of the
					// neighbour gap.
					C_KeyboardTileBelraVio t_tile = p_getUnusedTileAt(bb_inputBelraVio.g_TouchX(0), bb_inputBelraVio.g_TouchY(0), m_flybyGap);
					if (t_tile != null)
					{
						// Snaps the current segment to the tile, then starts the next segment
						// there so the path stays joined.
						m_currentRay.p_setEndPoint(t_tile.p_x(), t_tile.p_y(), m_rayOffset);
						p_markTileAsUsed(t_tile, true);
						m_puzzleScene.p_onWordEntryUpdate(p_getText(), false);
						m_currentRay = p_getNextRay();
						m_currentRay.p_setStartPoint(t_tile.p_x(), t_tile.p_y(), m_rayOffset);
						bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_KEYBOARD_TILE, -1, bb_directorBelraVio.g_soundManager.p_getRateForNote(m_usedTiles.p_Size() - 1));
					} else
					{
						C_PointBelraVio t_pLocal = p_toLocal(bb_inputBelraVio.g_TouchX(0), bb_inputBelraVio.g_TouchY(0));
						// With no tile under the finger, the open segment follows the touch.
						m_currentRay.p_setEndPoint(t_pLocal.m_x, t_pLocal.m_y, 0.0f);
					}
				}
				return true;
			} else
			{
				if (m_usedTiles.p_Size() > 0)
				{
					// On release with a selection, the final text is reported before the reset
					// clears it.
					m_puzzleScene.p_onWordEntryUpdate(p_getText(), true);
					p_resetRays();
					return true;
				} else
				{
					return false;
				}
			}
		}
	}
	public final void p_hideTutorial()
	{
		if (m_tutorial != null)
		{
			m_tutorial.p_hideHand();
		}
	}
	public final void p_shuffle()
	{
		// Shuffling is allowed only when unlocked and with no tiles selected.
		if (!m_isLocked && m_usedTiles.p_Size() <= 0)
		{
			if (m_tutorial != null)
			{
				m_tutorial.p_hideHand();
			}
			m_isLocked = true;
			C_ArrayList14BelraVio t_availableTiles = (new C_ArrayList14BelraVio()).m_ArrayList_new();
			t_availableTiles.p_AddAll(m_tiles);
			// Swaps letters between random disjoint pairs; with an odd count one tile keeps its
			// letter, for example 5 tiles give two swaps.
			while (t_availableTiles.p_Size() > 1)
			{
				int t_randomIndex0 = (int)(bb_randomBelraVio.g_Rnd3((long)(t_availableTiles.p_Size())));
				C_KeyboardTileBelraVio t_tile0 = t_availableTiles.p_RemoveAt(t_randomIndex0);
				int t_randomIndex1 = (int)(bb_randomBelraVio.g_Rnd3((long)(t_availableTiles.p_Size())));
				C_KeyboardTileBelraVio t_tile1 = t_availableTiles.p_RemoveAt(t_randomIndex1);
				String t_letter = t_tile0.p_letter2();
				t_tile0.p_letter(t_tile1.p_letter2());
				t_tile1.p_letter(t_letter);
			}
			int t_delay = 0;
			// Each tile's animation starts 50 units after the previous one.
			for (int t_i = 0; t_i < m_tiles.p_Size(); t_i = t_i + 1)
			{
				C_KeyboardTileBelraVio t_tile = m_tiles.p_Get2(t_i);
				t_tile.p_animate(500, t_delay);
				t_delay += 50;
			}
			// For 6 tiles the delay ends at 300, becomes 50 here, and the unlock timer runs 550,
			// as long as the last tile's 250 start plus its 500 animation, less 200.
			t_delay -= 250;
			p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(t_delay + 500, 0, this, false));
			bb_directorBelraVio.g_soundManager.p_playSound(3, -1, 1.0f);
		}
	}
	@Override
	public final void p_onActionComplete(C_ActionBelraVio t_action, C_NodeBelraVio2d t_node)
	{
		// Only a timer action unlocks, matching the one that p_shuffle adds.
		if (bb_std_langBelraVio.as(C_TimerActionBelraVio.class, t_action) != null)
		{
			m_isLocked = false;
		}
	}
}
