/*
 * Runs one word-puzzle level as a scene: it lays out the header, word grid, letter wheel and side
 * buttons, then feeds puzzles from a per-level queue into the keyboard and word area one at a
 * time. Submitted words come back through p_onWordEntryUpdate, which dispatches to the solve
 * handlers. Those handlers save progress, unlock the next level and start a timer whose completion
 * shows the end dialog. Coins flow through C_DataBelraVio from hints, periodic bonuses, the rate
 * dialog, rewarded video ads and an app-install coin store. visibleClickAd and the ad callbacks
 * together gate the free-ad button.
 */
package belravio.wordcross;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

class C_PuzzleBelraVioScene extends C_SceneBelraVio implements C_IActionBelraVioCallback,C_IDialogBelraVioCallback,C_IPuzzleBelraVioScene,AppInstallBelraVioListener,RewardedVideoAdListener
{
	/**
	 * Created lazily on the first periodic bonus so scenes that never get one carry no extra
	 * dialog node.
	 */
	C_BonusBelraVioDialog m_bonusDialog=null;
	C_PuzzleBelraVioData m_currentPuzzle=null;
	C_ShadeBelraVio m_dlgShade=null;
	C_HeaderBelraVioArea m_headerArea=null;
	C_SideBelraVioButton m_hintButton=null;
	C_SideBelraVioButton m_freeAdButton=null;
	C_SideBelraVioButton m_rateButton=null;
	boolean m_isReplay=false;
	C_KeyboardBelraVio m_keyboard=null;
	int m_level=0;
	/**
	 * Level-completion coins granted by the last p_onWordSolved, kept so p_showNextButton can
	 * display the same amount; it is reset to 0 on every solved puzzle.
	 */
	int m_grantedLevelBonus=0;
	C_PuzzleBelraVioEndDialog m_puzzleEndDialog=null;
	/**
	 * Queue of puzzles still to play in this level; p_startNextPuzzle removes from the front, and
	 * a size of 0 marks the level's last puzzle.
	 */
	C_ArrayList13BelraVio m_puzzles=((new C_ArrayList13BelraVio()).m_ArrayList_new());
	C_RateUsBelraVioDialog m_rateUsDialog=null;
	C_SettingsBelraVioDialog m_settingsDialog=null;
	C_ShelfAreaBelraVio m_shelf=null;
	C_SideBelraVioButton m_shuffleButton=null;
	int m_solvedCount=0;
	C_WordAreaBelraVio m_wordArea=null;

	/**
	 * The plate's height is 0.4 of the scene height, so with a 1000-pixel scene it is 400 tall,
	 * centred at 760, and the keyboard inside it is 340 across. The word area spans from the
	 * header's bottom down to the shelf's centre. Side buttons sit at 0.3 and 0.98 of the plate
	 * height below its top. The z values order the background (-2), the shade (8) and the end
	 * dialog (9) beneath dialogs added later with higher values.
	 */
	public final C_PuzzleBelraVioScene m_PuzzleScene_new(){
		super.m_Scene_new();
		C_SpriteBelraVio t_bg=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild2(t_bg,-2);
		C_SpriteBelraVio t_plate=new C_SpriteBelraVio().m_Sprite_new(bb_directorBelraVio.g_imagePool.p_getCached("images/plate.png","",1,C_ImageBelraVio.m_DefaultFlags));
		t_plate.p_resizeBy2(((p_height()*0.4f)/t_plate.p_height()),true,true);
		t_plate.p_setPosition(p_width()*0.5f,p_height()*0.76f);
		p_addChild(t_plate);
		m_headerArea=new C_HeaderBelraVioArea().m_HeaderArea_new(p_width(),p_height()*0.1f,this);
		m_headerArea.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_headerArea);
		m_shelf=new C_ShelfAreaBelraVio().m_ShelfArea_new(p_width(),p_height()*0.055f);
		m_shelf.p_setAnchorPoint(0.5f,1.0f);
		m_shelf.p_setPosition(p_width()*0.5f,t_plate.p_top()-m_shelf.p_height()*0.05f);
		p_addChild(m_shelf);
		float t_wa_top=m_shelf.p_centerY();
		m_wordArea=new C_WordAreaBelraVio().m_WordArea_new(p_width()*0.90f,t_wa_top-m_headerArea.p_bottom(),p_height()*0.1f);
		m_wordArea.p_setAnchorPoint(0.5f,1.0f);
		m_wordArea.p_setPosition(p_width()*0.5f,t_wa_top);
		p_addChild(m_wordArea);
		m_keyboard=new C_KeyboardBelraVio().m_Keyboard_new(t_plate.p_height()*0.85f,this);
		m_keyboard.p_setPosition(t_plate.p_centerX(),t_plate.p_centerY());
		p_addChild(m_keyboard);
		float t_ws=t_plate.p_left()+t_plate.p_width()*0.15f;
		float t_hs=t_plate.p_height()*0.3f;
		m_shuffleButton=new C_SideBelraVioButton().m_SideButton_new(0,t_ws,t_hs);
		m_shuffleButton.p_setAnchorPoint(0.0f,1.0f);
		m_shuffleButton.p_setPosition(0.0f,t_plate.p_top()+t_plate.p_height()*0.3f);
		p_addChild(m_shuffleButton);
		m_hintButton=new C_SideBelraVioButton().m_SideButton_new(1,t_ws,t_hs);
		m_hintButton.p_setAnchorPoint(1.0f,1.0f);
		m_hintButton.p_setPosition(p_width(),t_plate.p_top()+t_plate.p_height()*0.3f);
		p_addChild(m_hintButton);
		m_freeAdButton=new C_SideBelraVioButton().m_SideButton_new(2,t_ws,t_hs);
		m_freeAdButton.p_setAnchorPoint(1.0f,1.0f);
		m_freeAdButton.p_setPosition(p_width(),t_plate.p_top()+t_plate.p_height()*0.98f);
		p_addChild(m_freeAdButton);
		m_rateButton=new C_SideBelraVioButton().m_SideButton_new(3,t_ws,t_hs);
		m_rateButton.p_setAnchorPoint(0.0f,1.0f);
		m_rateButton.p_setPosition(0.0f,t_plate.p_top()+t_plate.p_height()*0.98f);
		p_addChild(m_rateButton);

		m_dlgShade=new C_ShadeBelraVio().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(true);
		float t_s=p_height()*0.45f;
		m_puzzleEndDialog=new C_PuzzleBelraVioEndDialog().m_PuzzleEndDialog_new(t_s,t_s,"",this,true);
		m_puzzleEndDialog.p_setPosition(p_width()*0.5f,p_height()*0.46f);
		m_puzzleEndDialog.p_visible2(false);
		p_addChild2(m_puzzleEndDialog,9);
		return this;
	}
	/**
	 * Only the keyboard honours the lock; p_receiveInput also checks it before allowing a hint.
	 */
	public final void p_lockPuzzleAreas(boolean t_locked){
		m_keyboard.m_isLocked=t_locked;
	}
	/**
	 * Takes the next puzzle off the queue, so the queue must be non-empty; callers check its size
	 * first or have just loaded it. The interstitial ad is requested on every puzzle start. The
	 * tutorial is aimed at a random unsolved word until the tutorial flag is stored.
	 */
	public final void p_startNextPuzzle(){
		m_currentPuzzle=m_puzzles.p_RemoveFirst();
        NetworkAdManagerBelraVio.showInterstitialAd();
		m_keyboard.p_initWith4(m_currentPuzzle.m_rootWord.m_word);
		if(!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
			m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
		}
		m_wordArea.p_initWith3(m_currentPuzzle);
		p_lockPuzzleAreas(false);
	}
	/**
	 * On a replay m_solvedCount is not reloaded: it keeps its current value, which is 0 on a fresh
	 * scene and the count carried from the previous level when called from p_onNextButtonPressed.
	 */
	public final void p_initWith2(int t_level,boolean t_isReplay){
		m_level=t_level;
		m_isReplay=t_isReplay;
		m_puzzles=C_DataBelraVio.m_getAllPuzzlesForLevel(t_level,t_isReplay);
		if(!t_isReplay){
			m_solvedCount=C_DataBelraVio.m_getDoneCount(t_level);
		}
		m_headerArea.p_init7(t_level,m_solvedCount);
		m_hintButton.p_setHintCostFor(m_level);
		p_startNextPuzzle();
	}
	/**
	 * The scene is installed with the director before p_initWith2, so the first puzzle starts on
	 * the scene already on screen; both branches pass the same flag.
	 */
	public final static void m_startPlayingAtLevel(int t_level,boolean t_isReplay){
		C_PuzzleBelraVioScene t_s=new C_PuzzleBelraVioScene().m_PuzzleScene_new();
		bb_directorBelraVio.g_replaceScene(t_s,true,true);
		if(t_isReplay){
			t_s.p_initWith2(t_level,true);
		}else{
			t_s.p_initWith2(t_level,false);
		}
	}
	/**
	 * Pass false when the header will be refreshed later, as p_onWordSolved does before its timer
	 * fires.
	 */
	public final void p_addCoins(int t_v,boolean t_updateHeader){
		C_DataBelraVio.m_addCoins(t_v);
		if(t_updateHeader){
			m_headerArea.p_updateCoinCount(C_DataBelraVio.m_getCoinCount());
		}
	}
	public final void p_showBonusDialog(){
		if(m_bonusDialog==null){
			m_bonusDialog=new C_BonusBelraVioDialog().m_BonusDialog_new(p_height()*0.4f,p_height()*0.4f,C_UITextBelraVio.m_bonus[bb_directorBelraVio.g_uiLanguageId],this,true);
			m_bonusDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_bonusDialog.p_visible2(false);
			p_addChild2(m_bonusDialog,14);
		}
		m_bonusDialog.p_show(true);
	}
	/**
	 * With no stored bonus alarm nothing is granted. When the current date has reached the alarm,
	 * the next alarm is scheduled before the coins are added and saved, so a second resume before
	 * that alarm grants nothing.
	 */
	public final boolean p_onResume(){
		C_DateBelraVio t_nba=C_DataBelraVio.m_getBonusAlarm();
		if(t_nba==null){
			return super.p_onResume();
		}
		C_DateBelraVio t_now=(new C_DateBelraVio()).m_Date_new2(bb_appBelraVio.g_GetDate2());
		if(t_now.p_Compare4(t_nba)>=0){
			C_DataBelraVio.m_setNextBonusAlarm();
			p_addCoins(C_DataBelraVio.m_PERIODIC_BONUS,true);
			C_DataBelraVio.m_saveData();
			p_showBonusDialog();
		}
		return super.p_onResume();
	}
	public final void p_exitScene(boolean t_anim){
		bb_directorBelraVio.g_replaceScene((new C_LevelSceneBelraVio().m_LevelScene_new()),true,true);
	}
	/**
	 * Locks the keyboard as soon as the whole puzzle is solved so no further input lands on it
	 * during the end animation. On the level's last puzzle, outside replay, the next level is
	 * unlocked and its bonus granted only if its status is not already 1. The bonus index is
	 * clamped to the table's last entry: with a 5-entry table and level 7 it reads entry 4. The
	 * timer action with id 1 delays the end dialog until the word area finishes its final-word
	 * animation.
	 */
	public final void p_onWordSolved(C_WordDataBelraVio t_word){
		m_wordArea.p_onWordSolved(t_word);
		bb_directorBelraVio.g_soundManager.p_playSound(bb_BelraVio.g_SOUND_FOR_CORRECT_WORD,-1,1.0f);
		if(m_currentPuzzle.p_isSolved()){
			p_lockPuzzleAreas(true);
			m_solvedCount+=1;
			m_grantedLevelBonus=0;
			if(!m_isReplay){
				if(m_puzzles.p_Size()==0 && C_DataBelraVio.m_getLevelStatus2(m_level+1)!=1){
					C_DataBelraVio.m_unlockLevel(m_level+1);
					m_grantedLevelBonus=C_DataBelraVio.m_levelBonus[bb_mathBelraVio.g_Min(m_level,bb_std_langBelraVio.length(C_DataBelraVio.m_levelBonus)-1)];
					p_addCoins(m_grantedLevelBonus,false);
				}
				// The word is saved before the tutorial flag and timer so progress survives even
				// if the scene is left during the delay.
				m_currentPuzzle.p_save2(t_word,true);
			}
			if(!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
				bb_directorBelraVio.g_sharedPreferences.p_AddPrim("tut_word_done",true);
				bb_directorBelraVio.g_sharedPreferences.p_commit();
				m_keyboard.p_hideTutorial();
			}
			p_addAction(new C_TimerActionBelraVio().m_TimerAction_new(m_wordArea.p_getFinalWordDelayMs(t_word),1,this,false));
		}else{
			if(!m_isReplay){
				m_currentPuzzle.p_save2(t_word,true);
			}
		}
	}
	/**
	 * Does nothing unless an ad is loaded. The button is hidden and visibleClickAd cleared before
	 * show(), and this scene becomes the listener so the close and failure callbacks can restore
	 * them.
	 */
	public final void p_showRewardedAd(boolean t_v){
	    if (NetworkAdManagerBelraVio.mRewardedVideoAd != null) {
            if (NetworkAdManagerBelraVio.mRewardedVideoAd.isLoaded()) {
                NetworkAdManagerBelraVio.mRewardedVideoAd.setRewardedVideoAdListener(this);
                m_freeAdButton.p_visible2(false);
                visibleClickAd=false;
                NetworkAdManagerBelraVio.mRewardedVideoAd.show();
            }
        }
	}
	/**
	 * The letter cost is clamped by level like the level bonus. Coins are only charged when the
	 * word area actually reveals a letter; a null result costs nothing. A letter that completes a
	 * word goes through p_onWordSolved so puzzle completion is detected. With too few coins the
	 * coin store opens instead.
	 */
	public final void p_revealLetter2(){
		int t_coins=C_DataBelraVio.m_getCoinCount();
		int t_c=C_DataBelraVio.m_letterCost[bb_mathBelraVio.g_Min((bb_std_langBelraVio.length(C_DataBelraVio.m_letterCost)-1),m_level)];
		if(t_coins>=t_c){
			C_WordDataBelraVio t_word=m_wordArea.p_revealLetter2();
			if(t_word!=null){
				p_addCoins(-t_c,true);
                // Records the spend as an analytics event with the coin amount.
                bb_firebaseBelraVio.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal letter","coins",t_c);
				if(t_word.p_isSolved()){
					p_onWordSolved(t_word);
	        		if(!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
	        			m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
	        		}
				}else{
					if(!m_isReplay){
						m_currentPuzzle.p_save2(t_word,true);
					}
				}
			}
		}else{
            storeDialog();
		}
	}
	/**
	 * Input priority is the base scene (open dialogs), then back, then the keyboard, then the side
	 * buttons and header. The first handler that consumes the input ends the chain.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}

		if(bb_inputBelraVio.g_KeyHit(27)!=0 || bb_inputBelraVio.g_JoyHit(6,0)!=0 || bb_directorBelraVio.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}
		if(m_keyboard.p_receiveInput()){
			return true;
		}
		if(bb_inputBelraVio.g_TouchHit(0)!=0){
			// A hint is refused while the keyboard is locked, which covers the end-of-puzzle
			// interval.
			if(!m_keyboard.m_isLocked && m_hintButton.p_receiveInput()){
				p_revealLetter2();
				return true;
			}
			if(m_shuffleButton.p_receiveInput()){
				m_keyboard.p_shuffle();
				return true;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
            // While the free-ad button is cooling down, a hit on it returns false without checking
            // the rate button.
            if(m_freeAdButton.p_receiveInput()){
                if(visibleClickAd){
                    p_showRewardedAd(true);
                    return true;
                }else {
                    return false;
                }
            }
			if(m_rateButton.p_receiveInput()){
				p_showRateUsDialog();
				return true;
			}
		}
		return false;
	}
	private Dialog dialog;
    private SharedPreferences sp;
    @Override
    public final void storeDialog(){
        ArrayList<AppInfoBelraVioModel> appInfoSamples = new ArrayList<>();
        appInfoSamples.clear();
        dialog= new Dialog(BBBelraVioAndroidGame.AndroidGame().GetActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coinstore);
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        ImageView ivclose=(ImageView) dialog.findViewById(R.id.ivclose);
        // appInstall adds coins without touching the header, so closing refreshes the coin count
        // and saves it.
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_headerArea.p_updateCoinCount(C_DataBelraVio.m_getCoinCount());
                C_DataBelraVio.m_saveData();
                dialog.dismiss();
                recyclerView.setAdapter(null);
            }
        });

        AppInfoBelraVioModel info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_parallelapps);
        info.setAppname("Parallel Apps");
        info.setDetail("Get 25 Coins");
        info.setPackage("parallel.space.dualspace.multipleaccounts.parallelspace");
        appInfoSamples.add(info);

        info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_coloringbook);
        info.setAppname("Coloring Book");
        info.setDetail("Get 25 Coins");
        info.setPackage("colors.recolor.coloring.book");
        appInfoSamples.add(info);

        info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_colornumber);
        info.setAppname("Color by Number Pixel Art");
        info.setDetail("Get 25 Coins");
        info.setPackage("com.color.by.number.pixel.pixelcoloring");
        appInfoSamples.add(info);

        info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_loveball);
        info.setAppname("Love Balls in Brain Dots");
        info.setDetail("Get 25 Coins");
        info.setPackage("loveballs.lovedots.braindots");
        appInfoSamples.add(info);

        info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_bubblemaster);
        info.setAppname("Bubble Shooter Master");
        info.setDetail("Get 25 Coins");
        info.setPackage("bubble.shooter.master.bubbleshooter");
        appInfoSamples.add(info);

        info = new AppInfoBelraVioModel();
        info.setIcon(R.drawable.ic_4pic1word);
        info.setAppname("4 Pics 1 Word Game");
        info.setDetail("Get 25 Coins");
        info.setPackage("com.wordgametrivia.wordgame.fourpic");
        appInfoSamples.add(info);

        // The "store" preferences record which apps have already paid out; appInstall reads them,
        // so this must run before any list callback.
        sp = dialog.getContext().getSharedPreferences("store", Context.MODE_PRIVATE);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(dialog.getContext());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new AppsBelraVioAdapter(dialog.getContext(), appInfoSamples,this);
        recyclerView.setAdapter(adapter);

        dialog.show();

    }
	/**
	 * The cast truncates the random float to pick one of the bravo texts. Three stars are always
	 * shown. The hidden-word count is displayed before its bonus is applied and saved, so the
	 * dialog shows the count that earned the bonus.
	 */
	public final void p_showNextButton(){
		m_puzzleEndDialog.p_setHeaderText(C_UITextBelraVio.m_bravoText[bb_directorBelraVio.g_uiLanguageId][((int)bb_randomBelraVio.g_Rnd3(4.0f))]);
		int t_lb=0;
		// The level bonus shown is the one p_onWordSolved granted, none when the next level was
		// already unlocked.
		if(m_puzzles.p_Size()==0 && !m_isReplay){
			t_lb=m_grantedLevelBonus;
		}
		m_puzzleEndDialog.p_showWithStars(true,3,t_lb,C_DataBelraVio.m_getHiddenWordCount());
		C_DataBelraVio.m_applyHiddenWordBonus();
		C_DataBelraVio.m_saveData();
		m_headerArea.p_updateCoinCount(C_DataBelraVio.m_getCoinCount());
	}
	/**
	 * Only the timer with id 1, started in p_onWordSolved, is handled. The header is refreshed
	 * here because the level bonus was added without updating it, and a different sound plays when
	 * no puzzles remain.
	 */
	public final void p_onActionComplete(C_ActionBelraVio t_action,C_NodeBelraVio2d t_node){
		C_TimerActionBelraVio t_ta=bb_std_langBelraVio.as(C_TimerActionBelraVio.class,t_action);
		if(t_ta!=null){
			if(t_ta.p_getId()==1){
				m_headerArea.p_updateSolvedCount(m_solvedCount);
				m_headerArea.p_updateCoinCount(C_DataBelraVio.m_getCoinCount());
				p_showNextButton();
				bb_directorBelraVio.g_soundManager.p_setSoundVolumeLevel(5,0.1f);
				if(m_puzzles.p_Size()==0){
					bb_directorBelraVio.g_soundManager.p_playSound(8,-1,1.0f);
				}else{
					bb_directorBelraVio.g_soundManager.p_playSound(2,-1,1.0f);
				}
			}
		}
	}
	/**
	 * Extra words raise the hidden-word count only outside replay; they never complete the puzzle.
	 */
	public final void p_onExtraWordSolved(C_WordDataBelraVio t_word){
		if(!m_isReplay){
			C_DataBelraVio.m_setHiddenWordCount(C_DataBelraVio.m_getHiddenWordCount()+1);
		}
		m_wordArea.p_onWordSolved(t_word);
		if(!m_isReplay){
			m_currentPuzzle.p_save2(t_word,true);
		}
	}
	/**
	 * On submit the shelf is cleared and the word matched against the puzzle. A null match is a
	 * wrong word. An unsolved match is marked with status 1 before dispatch so the solve handlers
	 * see it as solved. A repeat of a solved extra word only shows the extra-word counter. While
	 * typing, the shelf mirrors the partial word.
	 */
	public final void p_onWordEntryUpdate(String t_word,boolean t_isSubmit){
		if(t_isSubmit){
			m_shelf.p_setText2("");
			C_WordDataBelraVio t_pw=m_currentPuzzle.p_getMatchFor(t_word,true);
			if(t_pw==null){
				m_wordArea.p_onWrongWord();
			}else{
				if(!t_pw.p_isSolved()){
					t_pw.m_status=1;
					if(t_pw.m_isExtraWord){
						p_onExtraWordSolved(t_pw);
					}else{
						p_onWordSolved(t_pw);
					}
				}else{
					if(t_pw.m_isExtraWord){
						m_wordArea.p_showExtraWordCounter(true);
					}
				}
			}
    		if(!bb_directorBelraVio.g_sharedPreferences.p_GetItem5("tut_word_done",false)){
    			m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
    		}
		}else{
			m_wordArea.p_showExtraWordCounter(false);
			m_shelf.p_setText2(t_word);
		}
	}
	/**
	 * Also raised after every puzzle that is not the level's last, from p_onNextButtonPressed.
	 */
	public final void p_showRateUsDialog(){
		if(m_rateUsDialog==null){
			m_rateUsDialog=new C_RateUsBelraVioDialog().m_RateUsDialog_new(p_height()*0.4f,p_height()*0.6f,C_UITextBelraVio.m_bonus[bb_directorBelraVio.g_uiLanguageId],this,true);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,11);
		}
		m_rateUsDialog.p_show(true);
		bb_BelraVio.g_ratingInvitationShown=true;
	}
	/**
	 * Without a next level in range whose status is not 0, the scene exits to level selection.
	 * Continuing into the next level keeps the replay flag only when that level already has at
	 * least 10 done puzzles, otherwise it plays as new progress.
	 */
	public final void p_onNextButtonPressed(){
		if(m_puzzles.p_Size()>0){
			p_startNextPuzzle();
			p_showRateUsDialog();
		}else{
			int t_next_level=m_level+1;
			if(t_next_level<C_DataBelraVio.m_LEVEL_COUNT[bb_directorBelraVio.g_uiLanguageId] && C_DataBelraVio.m_getLevelStatus2(t_next_level)!=0){
				boolean t_replay=m_isReplay;
				if(C_DataBelraVio.m_getDoneCount(t_next_level)<10){
					t_replay=false;
				}
				p_initWith2(t_next_level,t_replay);
			}else{
				p_exitScene(true);
			}
		}
	}
	/**
	 * Buttons from dialogs other than the end and rate dialogs are ignored here.
	 */
	public final void p_onButtonPressed(C_ModalBelraVioDialog t_dlg,String t_buttonName){
		if(t_dlg==m_puzzleEndDialog){
			if(t_buttonName.compareTo("next")==0){
				p_onNextButtonPressed();
			}else{
				if(t_buttonName.compareTo("menu")==0){
					p_exitScene(true);
				}
			}
		}else{
			if(t_dlg==m_rateUsDialog){
				if(t_buttonName.compareTo("rate")==0){
					// Rating grants 100 coins and saves them before the browser opens. The link is
					// only launched when both the market base and the package id are non-empty.
					C_DataBelraVio.m_setRated(true);
					p_addCoins(100,true);
					C_DataBelraVio.m_saveData();
					if(bb_BelraVio.g_marketUriBase[1].length()>0 && bb_BelraVio.g_packageId[1].length()>0){
						bb_utilitiesBelraVio.g_launchBrowser(bb_BelraVio.g_marketUriBase[1]+bb_BelraVio.g_packageId[1]);
					}
				}
			}
		}
	}
	public final void p_showDialogShade(boolean t_v){
		m_dlgShade.p_show(t_v);
	}
	public final void p_showSettingsDialog(boolean t_show){
		if(t_show){
			if(m_settingsDialog==null){
				m_settingsDialog=new C_SettingsBelraVioDialog().m_SettingsDialog_new(p_height()*0.4f,p_height()*0.55f,this,false);
				m_settingsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
				p_addChild2(m_settingsDialog,13);
				m_settingsDialog.p_visible2(false);
			}
			m_settingsDialog.p_show(true);
		}else{
			if(m_settingsDialog!=null){
				m_settingsDialog.p_show(false);
			}
		}
	}


    @Override
    public void appInstall(String packageName,String packageNamecoins) {
        String appkey = sp.getString(packageName,"");
        if(appInstalledOrNot(packageNamecoins))
        {
            if(appkey.equals(""))
            {
                SharedPreferences.Editor editor=sp.edit();
                editor.putString(packageName,packageNamecoins);
                editor.apply();
                C_DataBelraVio.m_addCoins(25);
            }
        }else {
            if(sp.contains(packageName))
            {
                SharedPreferences.Editor editor=sp.edit();
                editor.remove(packageName);
                editor.apply();
                C_DataBelraVio.m_addCoins(-25);
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * mapped to false.
     */
    private boolean appInstalledOrNot(String packageName) {
		PackageManager pm = BBBelraVioAndroidGame.AndroidGame().GetActivity().getPackageManager();
		boolean app_installed;
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed=false;
		}
		return app_installed ;
	}


	/**
	 * Cleared while a rewarded ad is showing and for 15 seconds after it closes or fails, during
	 * which taps on the free-ad button are not consumed.
	 */
	boolean visibleClickAd=true;

    @Override
    public void onRewardedVideoAdClosed() {
        NetworkAdManagerBelraVio.loadRewardedVideoAd();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd=true;
            }
        }, 15000);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd=true;
            }
        }, 15000);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        p_addCoins(C_DataBelraVio.m_PERIODIC_BONUS,true);
        C_DataBelraVio.m_saveData();
    }
}
