/*
 * Moves the game board and, once the move finishes, hides it and, if a scene change is pending,
 * opens the single-player or online selection scene named by the activity's current scene string,
 * then hands the item to the base class.
 */
package com.privanex.bubbles;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

final class BoardMoveOutModifier extends MoveModifier
{
  private GameBoard board;
  private MainActivity activity;
  
  BoardMoveOutModifier(GameBoard board, float time, float fromX, float toX, float fromY, float toY, IEaseFunction easeFunction, MainActivity activity)
  {
    super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, easeFunction);
    this.board = board;
    this.activity = activity;
  }
  

  @Override
  protected final void onModifierFinished(Object pItem)
  {
    IEntity e = (IEntity)pItem;
    this.board.setHidden(true);
    // If currentScene matches neither name, no scene is opened and the board stays hidden.
    if (this.board.sceneChangePending)
    {
      if (this.board.activity.currentScene.equals("selectSingleScene")) {
        this.board.activity.gameScene.showSelectSingleScene();
      } else if (this.board.activity.currentScene.equals("selectOnlineScene")) {
        this.board.activity.gameScene.showSelectOnlineScene();
      }
    }
    super.onModifierFinished(e);
  }
}
