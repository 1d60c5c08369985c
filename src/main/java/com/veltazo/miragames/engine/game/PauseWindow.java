/*
 * Builds the pause dialog: a background image with a resume button and a menu button, sized to the
 * background. Resume unchecks the pause checkbox passed in, and menu asks the main game object to
 * go back one screen.
 */
package com.veltazo.miragames.engine.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;
import com.veltazo.miragames.Assets;
import com.veltazo.miragames.engine.Button;
import com.veltazo.miragames.engine.CheckBox;

public class PauseWindow extends Group
	{
		/**
		 * Kept so that resume can uncheck it.
		 */
		CheckBox chkPause;
		GameEngine game;
		
	    public PauseWindow(final GameEngine game,CheckBox chkPause)
	    {
	    	this.game = game;
	    	this.chkPause = chkPause;
	    	
	    	Image img = new Image("",	Assets.imgPauseWindow);
	        addActor(img);
	        
	    	Button btn = new Button("",Assets.imgPauseWindowResume,Assets.imgPauseWindowResumePressed,150,10);
	        // Only onClick acts; the press and release callbacks are empty.
	        btn.clickListener = new Button.ClickListener()
			{
				
				public void onClick(Button btn)
				{
					Play();
				}

				@Override
				public void onClicking(Button btn)
				{
				}

				@Override
				public void onClickRealeased(Button btn)
				{
				}
			};
			
	        addActor(btn);
	    	
	    	btn = new Button("",Assets.imgPauseWindowMenu,Assets.imgPauseWindowMenuPressed,290,10);
	        btn.clickListener = new Button.ClickListener()
			{
				
				public void onClick(Button btn)
				{
					game.view.game.BackScreen();
				}

				@Override
				public void onClicking(Button btn)
				{
				}

				@Override
				public void onClickRealeased(Button btn)
				{
				}
			};
			
	        addActor(btn);
	
	        width = img.width;
	        height = img.height;
	
	        
	    }
	
	    
	    
	    /**
	     * Unpause everything
	     */
	    protected void Play()
	    {
	        touchable = true;
	        chkPause.setChecked(false);
	    }
	}
