/*
 * Runs an 8 by 8 two-player capture game: the board array records who owns each cell, and each
 * cell is shown by a touchable tile with an overlay sprite drawn above it. placePiece drives a
 * turn: it takes the cell, converts neighbouring enemy pieces, syncs the overlays and rescores. It
 * ends the match when the board fills, a player is blocked, or the flood-fill result has hitBorder
 * clear. resetGame restores the two start corners and may schedule the AI, whose makeAiMove picks
 * a cell by local score and plays it through placePiece. animateShow and animateHide scale the
 * whole group while switching touch input.
 */
package com.privanex.bubbles;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.batch.SpriteGroup;

/**
 * The board array is indexed [column][row]. resetGame pairs board[7][0] with the tile at column 7,
 * row 0, and makeAiMove plays board[i][j] through the tile with column i and row j. rows and cols
 * are both 8, so loops that bound the first index by rows reach every cell.
 */
public final class GameBoard extends SpriteGroup
{
  final MainActivity activity;
  int rows;
  int cols;
  /**
   * One touchable tile per cell, 64 in all; other methods find a cell's tile by its column and row
   * fields, and setHidden switches all their touch areas.
   */
  ArrayList<BubbleTile> tiles;
  /**
   * One overlay per cell at z-index 1, kept in line with board by placePiece, fillEmpty and
   * resetGame through its state and frame.
   */
  private ArrayList<BubbleSprite> cellOverlays;
  private float dimAlpha;
  /**
   * Read by BoardMoveOutModifier when the move-out ends: if set, the selection scene named by
   * activity.currentScene is opened.
   */
  boolean sceneChangePending;
  float startX;
  private float pendingValue;
  /**
   * Full scale of the group: the end point of the grow animation and the start point of the shrink
   * animation.
   */
  float scaleX;
  float scaleY;
  // 0 = empty cell, 1 and 2 = pieces of the two players
  int[][] board;
  private MoveModifier moveOutModifier;
  private MoveModifier moveInModifier;
  /**
   * Built once and reused. animateHide and animateShow unregister both before resetting one, so
   * shrink and grow never act on the group together.
   */
  private ScaleModifier shrinkModifier;
  private ScaleModifier growModifier;
  
  /**
   * Builds the grid 8 by 8. Cell i, j gets a 60 by 60 tile at x = i * 60, y = j * 60 showing frame
   * 0, plus an overlay on the same spot showing frame 3, so cell 7, 0 sits at 420, 0.
   * activity.gameScene must already exist, since each tile is registered there as a touch area.
   */
  public GameBoard(MainActivity activity, int rows, int cols)
  {
    super(0.0F, 0.0F, activity.menuAtlas, 240, activity.vertexBufferManager);
    this.rows = 3;
    this.cols = 3;
    this.tiles = new ArrayList<>();
    this.cellOverlays = new ArrayList<>();
    this.sceneChangePending = false;
    this.startX = 0.0F;
    this.pendingValue = 0.0F;
    this.scaleX = 1.0F;
    this.scaleY = 1.0F;
    this.activity = activity;
    this.rows = 8;
    this.cols = 8;
    this.dimAlpha = 0.5F;
    this.board = new int[this.rows][this.cols];
    for (int i = 0; i < 8; i++) {
      for (int j = 0; j < 8; j++)
      {
        BubbleTile tile = new BubbleTile(activity, i * 60.0F, j * 60.0F, 60.0F, 60.0F, i, j);
        tile.setCurrentTileIndex(0);
        attachChild(tile);
        this.tiles.add(tile);
        activity.gameScene.registerTouchArea(tile);
        tile.setZIndex(0);
        BubbleSprite overlay = new BubbleSprite(activity, i * 60.0F, j * 60.0F, 60.0F, 60.0F, i, j);
        overlay.setCurrentTileIndex(3);
        attachChild(overlay);
        this.cellOverlays.add(overlay);
        overlay.setZIndex(1);
      }
    }
    // Sorting after all children are attached puts every overlay (z 1) above every tile (z 0) in
    // drawing order.
    sortChildren();
    this.moveOutModifier = new BoardMoveOutModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity.easeIn, activity);
    this.moveInModifier = new BoardMoveModifier(this, 1.0F, this.scaleX, 1.0F, this.scaleY, 1.0F, activity.easeIn, activity);
    this.shrinkModifier = new SceneTransitionScaleModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity.easeOut, activity);
    this.growModifier = new ScaleInModifier(this, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, activity.easeBack, activity);
  }
  
  /**
   * Hiding makes the group invisible, stops its updates and drops each tile's touch area; showing
   * reverses all three. The group's own touch area is left to animateHide and animateShow.
   */
  public final void setHidden(boolean hidden) {
    setVisible(!hidden);
    setIgnoreUpdate(hidden);
    
    if (hidden) {

      for (BubbleTile tile : this.tiles) {
        this.activity.gameScene.unregisterTouchArea(tile);
      }
    } else {

      for (BubbleTile tile : this.tiles) {
        this.activity.gameScene.registerTouchArea(tile);
      }
    }
  }
  
  /**
   * Stops both scale animations, drops the group's touch area, then shrinks from full scale to 0
   * over hideDuration.
   */
  public final void animateHide() {
    unregisterEntityModifier(this.shrinkModifier);
    unregisterEntityModifier(this.growModifier);
    unregisterEntityModifier(null);
    unregisterEntityModifier(null);
    this.activity.gameScene.unregisterTouchArea(this);
    this.shrinkModifier.reset(this.activity.hideDuration, this.scaleX, 0.0F, this.scaleY, 0.0F);
    registerEntityModifier(this.shrinkModifier);
  }
  
  /**
   * Makes the board visible, updating and touchable before the grow starts, then scales it from 0
   * to full scale over showDuration.
   */
  public final void animateShow() {
    unregisterEntityModifier(this.shrinkModifier);
    unregisterEntityModifier(this.growModifier);
    unregisterEntityModifier(null);
    unregisterEntityModifier(null);
    this.activity.gameScene.registerTouchArea(this);
    setHidden(false);
    this.growModifier.reset(this.activity.showDuration, 0.0F, this.scaleX, 0.0F, this.scaleY);
    registerEntityModifier(this.growModifier);
  }
  
  /**
   * Restores the start position: board[7][0] holds 2, board[0][7] holds 1 and every other cell
   * holds 0. Tiles, overlays and score texts are then brought in line, and the AI may be scheduled
   * last.
   */
  public final void resetGame() {
    this.activity.canPlay = true;
    this.activity.gameOver = false;
    this.activity.aiScheduled = false;
    for (int i = 0; i < this.rows; i++) {
      for (int j = 0; j < this.cols; j++) {
        if ((i == 7) && (j == 0)) {
          this.board[i][j] = 2;
        } else if ((i == 0) && (j == 7)) {
          this.board[i][j] = 1;
        } else {
          this.board[i][j] = 0;
        }
      }
    }
    for (BubbleTile tile : this.tiles) {
      // A running pulse is removed first. A tile not on frame 0 returns to frame 0, and its pulse
      // restarts from 0 to 1 over shortDuration.
      tile.unregisterEntityModifier(tile.pulseModifier);
      if (tile.getCurrentTileIndex() != 0) {
        tile.setCurrentTileIndex(0);
        tile.pulseModifier.reset(tile.shortDuration, 0.0F, 1.0F, 0.0F, 1.0F);
        tile.registerEntityModifier(tile.pulseModifier);
      }
      tile.setScale(1.0F);
      // busy and state are cleared and both fades stopped, so alpha 1 and white colour apply to a
      // plain tile.
      tile.busy = false;
      tile.state = 0;
      tile.unregisterEntityModifier(tile.fadeOutModifier);
      tile.unregisterEntityModifier(tile.fadeInModifier);
      tile.setAlpha(1.0F);
      tile.setColor(1.0F, 1.0F, 1.0F);
      // The start corners take the owners written to board above. The continue only skips the
      // second corner test.
      if ((tile.column == 7) && (tile.row == 0)) {
        tile.state = 2; continue;
      }
      if ((tile.column == 0) && (tile.row == 7)) {
        tile.state = 1;
      }
    }
    for (BubbleSprite p : this.cellOverlays) {
      p.state = 0;
      // A start-corner overlay already showing its piece frame is set directly rather than flipped
      // again. Every other overlay flips to 0.
      if ((p.tileColumn == 7) && (p.tileRow == 0)) {
        if (p.getCurrentTileIndex() != 2) {
          p.flipTo(2);
        } else {
          p.setCurrentTileIndex(2);
        }
        
      } else if ((p.tileColumn == 0) && (p.tileRow == 7)) {
        if (p.getCurrentTileIndex() != 1) {
          p.flipTo(1);
        } else {
          p.setCurrentTileIndex(1);
        }
      } else {
        p.flipTo(0);
      }
      if ((p.tileColumn == 7) && (p.tileRow == 0)) {
        p.state = 2;
      } else if ((p.tileColumn == 0) && (p.tileRow == 7)) {
        p.state = 1;
      }
    }
    // Set to 1 directly rather than counted: each side holds exactly one start piece.
    this.activity.myScore = 1;
    this.activity.opponentScore = 1;
    this.activity.gameScene.leftScoreText.setMessageAligned(Integer.toString(1), 0);
    this.activity.gameScene.rightScoreText.setMessageAligned(Integer.toString(1), 2);
    this.activity.gameScene.turnIndicator.alignToEdge();
    
    // The delay thread starts only when the AI is on and to move, and nothing is scheduled yet.
    // The flag is set before the thread starts.
    if ((this.activity.aiOpponent) && (!this.activity.turnActive) && (!this.activity.gameOver) && (!this.activity.aiScheduled)) {
      // gameOver and aiScheduled were cleared at the top of this method, so the test above comes
      // down to aiOpponent set and turnActive clear. canPlay is cleared along with the flag.
      this.activity.aiScheduled = true;
      this.activity.canPlay = false;
      new AiFirstMoveDelayThread(this).start();
    }
  }
  
  /**
   * Returns true as soon as any of the eight cells around col, row holds value; the cell itself is
   * never checked. An index past an edge, negative or 8, throws ArrayIndexOutOfBoundsException,
   * which is caught and skipped. So cell 0, 0 checks only 1, 0, then 0, 1, then 1, 1.
   */
  public final boolean hasNeighbor(int col, int row, int value)
  {
    try {
      if (this.board[(col + 1)][row] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[(col - 1)][row] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[col][(row + 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[col][(row - 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[(col + 1)][(row + 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[(col - 1)][(row - 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[(col - 1)][(row + 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    try {
      if (this.board[(col + 1)][(row - 1)] == value)
        return true;
    }
    catch (ArrayIndexOutOfBoundsException e1) {}
    return false;
  }
  
  /**
   * Returns false as soon as any cell owned by player has an empty cell among its eight
   * neighbours, with the same caught edge checks as hasNeighbor. Otherwise the player has no move:
   * fillEmpty gives every empty cell to the other player, and the method returns true. A player
   * owning no cells also reaches that branch. A player other than 1 or 2 gets true with nothing
   * filled.
   */
  private boolean checkPlayerBlocked(int player) {
    for (int col = 0; col < this.rows; col++) {
      for (int row = 0; row < this.cols; row++) {
        if (this.board[col][row] == player)
        {
          try {
            if (this.board[(col + 1)][row] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(col - 1)][row] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[col][(row + 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[col][(row - 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(col + 1)][(row + 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(col - 1)][(row - 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(col - 1)][(row + 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(col + 1)][(row - 1)] == 0)
              return false;
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
        }
      }
    }
    if (player == 1) {
      fillEmpty(2);
    } else if (player == 2) {
      fillEmpty(1);
    }
    return true;
  }
  
  /**
   * Gives every empty cell to value, then brings the sprites in line. Overlays still at state 0
   * expand to value, and tiles still at state 0 take value and are marked busy. Cells that are
   * already owned are untouched.
   */
  private void fillEmpty(int value) {
    for (int col = 0; col < this.rows; col++) {
      for (int row = 0; row < this.cols; row++) {
        if (this.board[col][row] == 0) {
          this.board[col][row] = value;
        }
      }
    }
    for (BubbleSprite s : this.cellOverlays) {
      if (s.state == 0) {
        s.expandTo(value);
      }
    }
    for (BubbleTile p : this.tiles) {
      if (p.state == 0) {
        p.state = value;
        p.busy = true;
      }
    }
  }
  
  /**
   * Plays value at column x, row y and runs the rest of the turn. Each of the eight neighbours
   * holding the other player's value is converted, one ring only, with no chain. Placing 1 at 4, 4
   * with 2 at 3, 4 and 4, 5 turns both to 1. Neighbours past an edge are skipped through the
   * caught exceptions. A value other than 1 or 2 converts nothing.
   */
  public final void placePiece(int x, int y, int value) {
    this.board[x][y] = value;
    for (BubbleSprite s : this.cellOverlays) {
      if ((s.tileColumn == x) && (s.tileRow == y)) {
        s.expandTo(value);
      }
    }
    if (value == 1) {
      try {
        if (this.board[(x + 1)][y] == 2) {
          this.board[(x + 1)][y] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][y] == 2) {
          this.board[(x - 1)][y] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[x][(y + 1)] == 2) {
          this.board[x][(y + 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[x][(y - 1)] == 2) {
          this.board[x][(y - 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x + 1)][(y + 1)] == 2) {
          this.board[(x + 1)][(y + 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][(y - 1)] == 2) {
          this.board[(x - 1)][(y - 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][(y + 1)] == 2) {
          this.board[(x - 1)][(y + 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x + 1)][(y - 1)] == 2) {
          this.board[(x + 1)][(y - 1)] = 1;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
    }
    else if (value == 2) {
      try {
        if (this.board[(x + 1)][y] == 1) {
          this.board[(x + 1)][y] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][y] == 1) {
          this.board[(x - 1)][y] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[x][(y + 1)] == 1) {
          this.board[x][(y + 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[x][(y - 1)] == 1) {
          this.board[x][(y - 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x + 1)][(y + 1)] == 1) {
          this.board[(x + 1)][(y + 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][(y - 1)] == 1) {
          this.board[(x - 1)][(y - 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x - 1)][(y + 1)] == 1) {
          this.board[(x - 1)][(y + 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
      try {
        if (this.board[(x + 1)][(y - 1)] == 1) {
          this.board[(x + 1)][(y - 1)] = 2;
        }
      } catch (ArrayIndexOutOfBoundsException e1) {}
    }
    // Captures changed only board, so each overlay whose state differs from a non-empty board
    // value is flipped to match. Empty cells are left unchanged.
    for (BubbleSprite s : this.cellOverlays) {
      for (int row = 0; row < this.rows; row++) {
        for (int col = 0; col < this.cols; col++) {
          if ((s.tileColumn == row) && (s.tileRow == col) && (s.state != this.board[row][col]) && (this.board[row][col] > 0)) {
            s.flipTo(this.board[row][col]);
          }
        }
      }
    }
    
    // boardFull stays true only if the scan below finds no cell holding 0.
    boolean boardFull = true;
    
    int yellowCnt = 0;
    
    int whiteCnt = 0;
    
    for (int row = 0; row < this.rows; row++) {
      for (int col = 0; col < this.cols; col++) {
        if (this.board[row][col] == 0) {
          boardFull = false;
        } else if (this.board[row][col] == 1) {
          yellowCnt++;
        } else if (this.board[row][col] == 2) {
          whiteCnt++;
        }
      }
    }
    BoardTally tally = new BoardTally(this.activity, boardFull, yellowCnt, whiteCnt);
    
    // Recounted from board after the captures. A move that converts two cells raises the mover by
    // three (the placed cell plus two) and lowers the other side by two.
    updateScores();
    this.activity.gameScene.turnIndicator.shrink();
    
    // Order matters here. checkPlayerBlocked is not a pure test: when it returns true it has
    // already given every empty cell to the other player. Because of ||, player 2 is checked only
    // when player 1 is not blocked. A set tally.boardFull ends the match before either check
    // runs.
    if (tally.boardFull)
    {
      endMatch();
    } else if ((checkPlayerBlocked(1)) || (checkPlayerBlocked(2)))
    {
      endMatch();
    } else {
      // floodFill.state starts as a copy of board, and fill is called once for each cell holding
      // 1.
      FloodFill floodFill = new FloodFill(this.activity);
      for (int i = 0; i < floodFill.activity.gameScene.board.rows; i++) {
        for (int j = 0; j < floodFill.activity.gameScene.board.cols; j++) {
          floodFill.state[i][j] = floodFill.activity.gameScene.board.board[i][j];
        }
      }
      for (int j = 0; j < floodFill.activity.gameScene.board.rows; j++) {
        for (int k = 0; k < floodFill.activity.gameScene.board.cols; k++) {
          if (floodFill.activity.gameScene.board.board[j][k] == 1) {
            floodFill.fill(j, k);
          }
        }
      }
      for (int k = 0; k < floodFill.activity.gameScene.board.rows; k++) {
        for (int m = 0; m < floodFill.activity.gameScene.board.cols; m++) {
          if ((floodFill.activity.gameScene.board.board[k][m] == 1) || (floodFill.activity.gameScene.board.board[k][m] == 2))
          {
            floodFill.state[k][m] = floodFill.activity.gameScene.board.board[k][m];
          } else {
            floodFill.state[k][m] = 0;
          }
        }
      }
      for (int m = 0; m < floodFill.activity.gameScene.board.rows; m++) {
        for (int n = 0; n < floodFill.activity.gameScene.board.cols; n++) {
          floodFill.state[m][n] = floodFill.activity.gameScene.board.board[m][n];
        }
      }
      // hitBorder, read after every fill, picks the branch: clear shares out the empty cells and
      // ends the match, set lets play go on.
      boolean hitBorder = floodFill.hitBorder;
      if (!hitBorder)
      {
        MainActivity.log("NO FUTURE MOVES");
        for (int n = 0; n < this.rows; n++) {
          for (int i1 = 0; i1 < this.cols; i1++) {
            // An empty cell goes to player 1 where floodFill.marked holds 1 and to player 2
            // otherwise, so no empty cell remains.
            if (this.board[n][i1] == 0) {
              if (floodFill.marked[n][i1] == 1) {
                this.board[n][i1] = 1;
              } else {
                this.board[n][i1] = 2;
              }
            }
          }
        }
        // Overlays and tiles still at state 0 read their new owner from board through their own
        // column and row.
        for (BubbleSprite s : this.cellOverlays) {
          if (s.state == 0) {
            s.expandTo(this.board[s.tileColumn][s.tileRow]);
          }
        }
        for (BubbleTile p : this.tiles) {
          if (p.state == 0) {
            p.state = this.board[p.column][p.row];
            p.busy = true;
          }
        }
        endMatch();
      }
    }
    // Plays on every path, including after endMatch.
    this.activity.playRandomBubbleSound();
  }
  
  /**
   * Counts cells holding 1 into myScore and cells holding 2 into opponentScore; empty cells count
   * for neither. With 30 ones and 20 twos, the left text reads 30 and the right reads 20.
   */
  private void updateScores() {
    int yellowCnt = 0;
    int whiteCnt = 0;
    for (int row = 0; row < this.rows; row++) {
      for (int col = 0; col < this.cols; col++) {
        if (this.board[row][col] == 1) {
          yellowCnt++;
        } else if (this.board[row][col] == 2) {
          whiteCnt++;
        }
      }
    }
    this.activity.myScore = yellowCnt;
    this.activity.opponentScore = whiteCnt;
    this.activity.gameScene.leftScoreText.setMessageAligned(Integer.toString(this.activity.myScore), 0);
    
    this.activity.gameScene.rightScoreText.setMessageAligned(Integer.toString(this.activity.opponentScore), 2);
  }
  
  /**
   * Marks the game over and scores the final board. A tie adds to neither win count. Input is
   * turned off before either the restart panel or the rematch countdown is shown.
   */
  private void endMatch() {
    this.activity.gameOver = true;
    // Recounted first so the win comparison uses the final board, including cells just given out
    // by fillEmpty or the flood-fill branch.
    updateScores();
    if (this.activity.myScore > this.activity.opponentScore) {
      this.activity.myRoundWins += 1;
    } else if (this.activity.myScore < this.activity.opponentScore) {
      this.activity.opponentRoundWins += 1;
    }
    this.activity.gameScene.leftWinsText.setMessageAligned(Integer.toString(this.activity.myRoundWins), 0);
    
    this.activity.gameScene.rightWinsText.setMessageAligned(Integer.toString(this.activity.opponentRoundWins), 2);
    
    this.activity.canPlay = false;
    // Without a joined room, the restart panel is shown and enabled. The method returns before the
    // countdown or any win recording.
    if (!this.activity.roomJoined)
    {
      this.activity.gameScene.restartPanel.present();
      this.activity.gameScene.restartPanel.enabled = true;
      return;
    }
    this.activity.gameScene.cornerMiddleButton.startCountdown();
    MainActivity.log("START REMATCH COUNT");
    // recordWin runs only when player 1 wins with isHost set, or when player 2 wins with
    // it clear. A tie never records.
    if ((this.activity.myScore > this.activity.opponentScore) && (this.activity.isHost)) {
      this.activity.recordWin();
    } else if ((this.activity.myScore < this.activity.opponentScore) && (!this.activity.isHost)) {
      this.activity.recordWin();
    }
  }
  
  /**
   * Plays for player 2. An empty cell scores 1 if any of its eight neighbours holds 2. It then
   * gains 1 per neighbour holding 1, the pieces the move would convert. Every other cell scores 0.
   * A cell beside one 2 and three 1s scores 4. Since at least one neighbour is 2, the most any
   * cell can score is 8.
   */
  public final void makeAiMove() {
    int[][] moveScores = new int[this.rows][this.cols];
    for (int x = 0; x < this.rows; x++) {
      for (int y = 0; y < this.cols; y++) {
        moveScores[x][y] = 0;
        if (this.board[x][y] == 0) {
          try {
            if (this.board[(x + 1)][y] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][y] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[x][(y + 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[x][(y - 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x + 1)][(y + 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][(y - 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][(y + 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x + 1)][(y - 1)] == 2) {
              moveScores[x][y] = 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
        }
      }
    }
    // Only cells already above 0 get the bonus, so a cell touching 1s but no 2 stays at 0.
    for (int x = 0; x < this.rows; x++) {
      for (int y = 0; y < this.cols; y++) {
        if (moveScores[x][y] > 0) {
          try {
            if (this.board[(x + 1)][y] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][y] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[x][(y + 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[x][(y - 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x + 1)][(y + 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][(y - 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x - 1)][(y + 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
          try {
            if (this.board[(x + 1)][(y - 1)] == 1) {
              moveScores[x][y] += 1;
            }
          }
          catch (ArrayIndexOutOfBoundsException e1) {}
        }
      }
    }
    // Finds the highest score and how many cells share it. While max is 0, cells at 0 are counted
    // too, so cnt is at least 1 after the first cell and nextInt never gets a bound of 0. For
    // scores 3, 5, 5 in scan order, max is 5 and cnt is 2.
    int cnt = 0;
    int max = 0;
    for (int i = 0; i < this.rows; i++) {
      for (int j = 0; j < this.cols; j++) {
        if (moveScores[i][j] > max) {
          max = moveScores[i][j];
          cnt = 1;
        } else if (moveScores[i][j] == max) {
          cnt++;
        }
      }
    }
    // The second scan counts tied cells in the same order and plays the one whose position equals
    // random. With cnt 2 and random 1, the second cell scoring max is played.
    int random = this.activity.random.nextInt(cnt);
    cnt = 0;
    for (int i = 0; i < this.rows; i++) {
      for (int j = 0; j < this.cols; j++) {
        if (moveScores[i][j] == max)
        {
          if (cnt == random) {
            // For the chosen cell's tile, state becomes 2 and turnActive is set before placePiece
            // runs the turn; canPlay is set after it returns.
            for (BubbleTile pp : this.tiles) {
              if ((pp.column == i) && (pp.row == j)) {
                pp.state = 2;
                this.activity.turnActive = true;
                this.activity.gameScene.board.placePiece(i, j, 2);
                this.activity.canPlay = true;
                MainActivity.log("AI MOVE " + Integer.toString(i) + Integer.toString(j));
              }
            }
          }
          cnt++;
        }
      }
    }
  }
}
