/*
 * Fetches a plain-text ad list in the background and feeds it to the owning HomeAdPanel.
 * doInBackground downloads params[0] with "home_ads.txt" appended. onPostExecute then runs on the
 * UI thread. It parses the text into a weighted package list on the owner, flags it loaded and
 * asks the owner to pick a random package.
 */
package com.privanex.bubbles;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class AdsLoadTask extends AsyncTask<String, Void, String> {
	private HomeAdPanel owner;
	
	@Override
	protected final String doInBackground(String... params) {
		return download(params);
	}

	
	@Override
	protected final void onPreExecute() {
	}
	
	@Override
	protected final void onPostExecute(final String aResult) {
		if ( (aResult != null) && (aResult != "")) try {
			// tokens come in pairs: a package name followed by how many times to add it
			String[] tokens = aResult.split(" ");

			// For example, "com.a 2 com.b 1" adds com.a twice, then com.b once. With an odd token
			// count, the last name has no count, so the index overflows, which is logged and ends
			// parsing.
			int nextkey = 0;
			while (nextkey < tokens.length) {
				int pcount = 0;
				try {
					pcount = Integer.parseInt(tokens[nextkey + 1]);

				} catch (final NumberFormatException nfe) {
					// not a number: the package is added no times
				} catch (final ArrayIndexOutOfBoundsException arr) {
					MainActivity.log("ArrayIndexOutOfBoundsException "+arr.toString());
					break;
				} catch (final Exception e) {
					MainActivity.log("Exception "+e.toString());
					break;
				}
				
				// If an add throws, only this package's repeats stop and parsing moves on to the
				// next pair.
				for (int i=0; i < pcount; i++) try {
					owner.packageList.add(tokens[nextkey]);

				} catch (final Exception e) {
					break;

				}
				nextkey += 2;
			}
			
			if (owner.packageList != null)
				owner.adListLoaded = true;

			// Any exception from here or above is swallowed, leaving the owner's flags as they
			// were.
			owner.pickRandomPackage();
			
		} catch (final Exception e) {
			return;
		}
	}

	public AdsLoadTask(HomeAdPanel homeAdPanel) {
		owner = homeAdPanel;
	}
	
	
	/**
	 * Lines are joined with no separator, so a line break between tokens merges them. On failure,
	 * the error is logged and the text read so far, or an empty string, is returned.
	 */
	private String download(String... params) {
		String result = "";
		try {
		    URL url = new URL(params[0]+"home_ads.txt");
		    try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
		    String line;
		    while ((line = reader.readLine()) != null)
		        result += line;
		    }
		    
		} catch(final MalformedURLException e) {
			MainActivity.log("MalformedURLException e"+e.toString());
	    } catch(final IOException e) {
	    	MainActivity.log("IOException e"+e.toString());
	    } catch(final Exception e) {
	    	MainActivity.log("Exception e "+e.toString());
	    }
		
		return result;
	}
}
