/*
 * Reads a text file from the app's assets into a single string.
 */
package com.ixvera.easyLoseWeight.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

	public String getJson(Context context, String fileName) {
		StringBuilder stringBuilder = new StringBuilder();
		AssetManager assetManager = context.getAssets();
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(
					assetManager.open(fileName)))) {
			String line;
			while ((line = bf.readLine()) != null) {
				// readLine drops line breaks, so the lines are joined with nothing between them.
				// On an IOException, whatever was read so far, possibly nothing, is returned.
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}
}
