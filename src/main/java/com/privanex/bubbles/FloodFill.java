package com.privanex.bubbles;

/**
 * Recursive eight-neighbour fill. State 0 cells are claimed, set to 1 in state and marked, then
 * filled from. State 2 cells stop the fill.
 */
public final class FloodFill {
	final MainActivity activity;

	/** Whether it is useful or not (i.e., it hit a border or not) */
	boolean hitBorder;
	int[][] state;
	int[][] marked;
	
	
	public FloodFill(final MainActivity ma) {
		activity = ma;
		// Both grids are indexed [column][row] and sized from the board when this object is built.
		state = new int[activity.gameScene.board.cols][activity.gameScene.board.rows]; 
		hitBorder = false; // whether it is useful or not (i.e., it hit a border or not)
	    marked = new int[ activity.gameScene.board.cols ][ activity.gameScene.board.rows ];
	}

	
		/**
		 * The seed cell itself is not claimed here. hitBorder and state are never reset, so each
		 * new fill starts from what earlier calls left. Out-of-range neighbours throw and are
		 * swallowed, so edges need no bounds checks. A 2-neighbour sets hitBorder only if the
		 * current cell is not a 1 on the board. Recursion depth can reach the region's cell count.
		 */
		public final void fill(final int x, final int y) {
			try {  if ( state [x-1][y-1] == 0) { state [x-1][y-1] = 1; marked [x-1][y-1] = 1; fill(x-1, y-1); }  
			       else if ( state [x-1][y-1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { } 
			
			try {  if ( state [x][y-1] == 0) { state [x][y-1] = 1; marked [x][y-1] = 1; fill(x, y-1); }
			       else if ( state [x][y-1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try {  if ( state [x+1][y-1] == 0) { state [x+1][y-1] = 1; marked [x+1][y-1] = 1; fill(x+1, y-1); }
			       else if ( state [x+1][y-1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try {  if ( state [x+1][y] == 0) { state [x+1][y] = 1; marked [x+1][y] = 1; fill(x+1, y); }
			       else if ( state [x+1][y] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try {  if ( state [x+1][y+1] == 0) { state [x+1][y+1] = 1; marked [x+1][y+1] = 1; fill(x+1, y+1); }
			       else if ( state [x+1][y+1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try {  if ( state [x][y+1] == 0) { state [x][y+1] = 1; marked [x][y+1] = 1; fill(x, y+1); }
			       else if ( state [x][y+1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try {  if ( state [x-1][y+1] == 0) { state [x-1][y+1] = 1; marked [x-1][y+1] = 1; fill(x-1, y+1); } 
			       else if ( state [x-1][y+1] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
			
			try { if ( state [x-1][y] == 0) { state [x-1][y] = 1; marked [x-1][y] = 1; fill(x-1, y); }
			      else if ( state [x-1][y] == 2) { if (activity.gameScene.board.board[x][y] != 1) hitBorder = true; }
			}
			catch (final ArrayIndexOutOfBoundsException e) { }
		}
}
