/*
 * Robolectric tests that start the app from its launcher intent, type species counts into edit
 * fields, click the total button (button1) and the diversity button (button2), then read the shown
 * text back. Each test that reads diversity results clicks button1 before button2.
 */
package com.quavirex.diversity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShannonActivityTest {
	
	private ShannonActivity activity;
	
	@Before
	public void launch() {
		Intent _intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quavirex.diversity");
		assertEquals(ShannonActivity.class.getName(), _intent.getComponent().getClassName());
		// setup() runs the activity through create, start and resume, so every view looked up
		// later already exists.
		activity = Robolectric.buildActivity(ShannonActivity.class, _intent).setup().get();
	}
	
	private void type(int _id, String _count) {
		((EditText) activity.findViewById(_id)).setText(_count);
	}
	
	private String shown(int _id) {
		return ((TextView) activity.findViewById(_id)).getText().toString();
	}
	
	private void countTenTwentyThirty() {
		type(R.id.sp1, "10");
		type(R.id.sp2, "20");
		type(R.id.sp3, "30");
		// Only the first three counts are typed; the rest stay as the layout leaves them.
		activity.findViewById(R.id.button1).performClick();
	}
	
	@Test
	public void launcherOpensTheLayout() {
		assertEquals(R.id.linear1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getId());
	}
	
	@Test
	public void totalAddsTheCountsAndZeroesEmptyFields() {
		countTenTwentyThirty();
		// The total appears with a decimal part, so it is formatted from a floating-point sum: 10
		// + 20 + 30 gives "60.0".
		assertEquals("60.0", shown(R.id.totalindividuals));
		assertEquals("0", shown(R.id.sp4));
		assertEquals("0", shown(R.id.sp50));
	}
	
	@Test
	public void diversityGivesShannonRichnessAndEvenness() {
		countTenTwentyThirty();
		activity.findViewById(R.id.button2).performClick();
		// Proportions 1/6, 1/3 and 1/2 give H = 0.2986 + 0.3662 + 0.3466 = 1.0114, and evenness H
		// / ln 3 = 1.0114 / 1.0986 = 0.9206, shown to three places.
		assertEquals("1.011", shown(R.id.diversity));
		assertEquals("3", shown(R.id.richnessanswer));
		assertEquals("0.921", shown(R.id.evennessanswer));
	}
	
	@Test
	public void clearedCountContributesNothingAfterTotalAgain() {
		countTenTwentyThirty();
		activity.findViewById(R.id.button2).performClick();
		type(R.id.sp3, "");
		activity.findViewById(R.id.button1).performClick();
		activity.findViewById(R.id.button2).performClick();
		assertEquals("30.0", shown(R.id.totalindividuals));
		// With counts 10 and 20, p = 1/3 and 2/3 give H = 0.3662 + 0.2703 = 0.6365, and evenness
		// 0.6365 / ln 2 = 0.9183.
		assertEquals("0.637", shown(R.id.diversity));
		assertEquals("2", shown(R.id.richnessanswer));
		assertEquals("0.918", shown(R.id.evennessanswer));
	}
	
	@Test
	public void buttonsPlayTheTick() {
		SoundPool _soundpool = ReflectionHelpers.getField(activity, "soundpool");
		// Launch alone must not play the tick.
		assertFalse(shadowOf(_soundpool).wasResourcePlayed(R.raw.tick));
		activity.findViewById(R.id.button1).performClick();
		assertTrue(shadowOf(_soundpool).wasResourcePlayed(R.raw.tick));
		// Clearing the record makes the next assertion depend on button2 alone.
		shadowOf(_soundpool).clearPlayed();
		activity.findViewById(R.id.button2).performClick();
		assertTrue(shadowOf(_soundpool).wasResourcePlayed(R.raw.tick));
	}
}
