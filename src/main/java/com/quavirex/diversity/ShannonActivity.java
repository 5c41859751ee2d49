/*
 * Turns up to fifty per-species counts, typed into EditText fields, into a Shannon diversity index
 * H = -sum(p ln p), a species richness R and an evenness H / ln R. Each field has a TextWatcher
 * that keeps a matching double n1…n50 in step with its text, so the click handlers read counts
 * from those fields and never from the views. button1 sums the counts, shows the total and stores
 * each p ln p term in piln1…piln50. button2 adds those stored terms into h, counts the positive
 * slots into r, and shows h, r and E. button2 relies on an earlier button1 press, which supplies
 * the terms and resets r to 0; both clicks play a short sound from a SoundPool built in
 * initializeLogic.
 */
package com.quavirex.diversity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps every count, term and result in instance fields. onCreate never reads the saved Bundle, so
 * all of these start at 0 each time the activity is created.
 */
public class ShannonActivity extends Activity {
	
	/**
	 * Layout containers found in initialize; after that lookup nothing in this class reads them
	 * again.
	 */
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear11;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	
	/**
	 * Count inputs, one per species slot. spK is tied to nK by its own watcher, and button1 writes
	 * "0" back into it when nK is not positive.
	 */
	private EditText sp1;
	private EditText sp2;
	private EditText sp3;
	private EditText sp4;
	private EditText sp5;
	private EditText sp6;
	private EditText sp7;
	private EditText sp8;
	private EditText sp9;
	private EditText sp10;
	private EditText sp11;
	private EditText sp12;
	private EditText sp13;
	private EditText sp14;
	private EditText sp15;
	private EditText sp16;
	private EditText sp17;
	private EditText sp18;
	private EditText sp19;
	private EditText sp20;
	private EditText sp21;
	private EditText sp22;
	private EditText sp23;
	private EditText sp24;
	private EditText sp25;
	private EditText sp26;
	private EditText sp27;
	private EditText sp28;
	private EditText sp29;
	private EditText sp30;
	private EditText sp31;
	private EditText sp32;
	private EditText sp33;
	private EditText sp34;
	private EditText sp35;
	private EditText sp36;
	private EditText sp37;
	private EditText sp38;
	private EditText sp39;
	private EditText sp40;
	private EditText sp41;
	private EditText sp42;
	private EditText sp43;
	private EditText sp44;
	private EditText sp45;
	private EditText sp46;
	private EditText sp47;
	private EditText sp48;
	private EditText sp49;
	private EditText sp50;
	/**
	 * Of the views declared here, only totalindividuals, richnessanswer and evennessanswer are
	 * written to, along with diversity below, and only by the two click handlers; the rest are
	 * only looked up.
	 */
	private TextView textview1;
	private TextView totalindividuals;
	private TextView speciesrichness;
	private TextView richnessanswer;
	private TextView evenness;
	private TextView evennessanswer;
	/**
	 * button1 computes the total and the per-species terms. button2 turns those terms into H, R
	 * and E, so it has to be pressed after button1.
	 */
	private Button button1;
	private Button button2;
	
	
	/**
	 * Created in initializeLogic with room for a single stream; both click handlers play through
	 * it.
	 */
	private SoundPool soundpool;
	/**
	 * Receives the Shannon index h, formatted to three decimals, from button2.
	 */
	private TextView diversity;
	
	/**
	 * Last value parsed from the matching spK field, or 0 while that field is empty. Only the
	 * watchers and button1's reset path write these; both click handlers read them. n24 and n38
	 * are declared further down but are used in the same way as the rest.
	 */
	private double n1 = 0;
	private double n2 = 0;
	private double n3 = 0;
	private double n4 = 0;
	private double n5 = 0;
	private double n6 = 0;
	private double n7 = 0;
	private double n8 = 0;
	private double n9 = 0;
	private double n10 = 0;
	private double n11 = 0;
	private double n12 = 0;
	private double n13 = 0;
	private double n14 = 0;
	private double n15 = 0;
	private double n16 = 0;
	private double n17 = 0;
	private double n18 = 0;
	private double n19 = 0;
	private double n20 = 0;
	private double n21 = 0;
	private double n22 = 0;
	private double n23 = 0;
	private double n25 = 0;
	private double n26 = 0;
	private double n27 = 0;
	private double n28 = 0;
	private double n266 = 0;
	private double n29 = 0;
	private double n30 = 0;
	private double n31 = 0;
	private double n32 = 0;
	private double n33 = 0;
	private double n34 = 0;
	private double n35 = 0;
	private double n36 = 0;
	private double n37 = 0;
	private double n39 = 0;
	private double n40 = 0;
	private double n41 = 0;
	private double n42 = 0;
	private double n43 = 0;
	private double n44 = 0;
	private double n45 = 0;
	private double n46 = 0;
	private double n47 = 0;
	private double n48 = 0;
	private double n49 = 0;
	private double n50 = 0;
	/**
	 * Sum of n1…n50 as of the last button1 press. Every pK in button1 divides by it.
	 */
	private double total = 0;
	/**
	 * pK * ln(pK) for slot K, as of the last button1 press, or 0 when nK was not positive. If no
	 * count is negative, pK lies in (0, 1], so each stored term is 0 or negative.
	 */
	private double piln1 = 0; 
	private double piln2 = 0; 
	private double piln3 = 0; 
	private double piln4 = 0; 
	private double piln6 = 0; 
	private double piln5 = 0; 
	private double piln7 = 0;
	private double piln8 = 0;
	private double piln9 = 0;
	private double piln10 = 0;
	private double piln11 = 0;
	private double piln12 = 0;
	private double piln13 = 0;
	private double piln14 = 0;
	private double piln15 = 0;
	private double piln16 = 0;
	private double piln17 = 0;
	private double piln18 = 0;
	private double piln19 = 0;
	private double piln20 = 0;
	private double piln21 = 0;
	private double piln22 = 0;
	private double piln23 = 0;
	private double piln24 = 0;
	private double piln25 = 0;
	private double piln26 = 0;
	private double piln27 = 0;
	private double piln28 = 0;
	private double piln29 = 0;
	private double piln30 = 0;
	private double piln31 = 0;
	private double piln32 = 0;
	private double piln33 = 0;
	private double piln34 = 0;
	private double piln35 = 0;
	private double piln36 = 0;
	private double piln37 = 0;
	private double piln38 = 0;
	private double piln39 = 0;
	private double piln40 = 0;
	private double piln41 = 0;
	private double piln42 = 0;
	private double piln43 = 0;
	private double piln44 = 0;
	private double piln45 = 0;
	private double piln46 = 0;
	private double piln47 = 0;
	private double piln48 = 0;
	private double piln49 = 0;
	private double piln50 = 0;
	/**
	 * Species richness, a count of slots with a positive nK, stored as a double. initializeLogic
	 * and button1 set it to 0, and button2 recounts only while it is still 0.
	 */
	private double r = 0;
	/**
	 * Evenness h / ln(r), written by button2.
	 */
	private double E = 0;
	/**
	 * Shannon index: minus the sum of all piln terms, written by button2.
	 */
	private double h = 0;
	
	private double n24 = 0;
	private double n38 = 0;
	
	/**
	 * Holds first the sound ID returned by load, then the stream ID returned by each play call,
	 * cast to double; nothing reads it back.
	 */
	private double soundtick = 0;
	
	/**
	 * Inflates the layout, binds views and listeners, then builds the sound pool.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before initialize, because findViewById searches the layout set here and would
		// return null without it.
		setContentView(R.layout.shannon);
		initialize(_savedInstanceState);
		// Runs after initialize. The listeners it attached only touch soundpool when clicked, so
		// creating the pool afterwards is enough.
		initializeLogic();
	}
	
	/**
	 * Looks up every view by id and attaches the fifty count watchers and the two click listeners.
	 * The Bundle parameter is not used.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear11 = findViewById(R.id.linear11);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		linear7 = findViewById(R.id.linear7);
		sp1 = findViewById(R.id.sp1);
		sp2 = findViewById(R.id.sp2);
		sp3 = findViewById(R.id.sp3);
		sp4 = findViewById(R.id.sp4);
		sp5 = findViewById(R.id.sp5);
		sp6 = findViewById(R.id.sp6);
		sp7 = findViewById(R.id.sp7);
		sp8 = findViewById(R.id.sp8);
		sp9 = findViewById(R.id.sp9);
		sp10 = findViewById(R.id.sp10);
		sp11 = findViewById(R.id.sp11);
		sp12 = findViewById(R.id.sp12);
		sp13 = findViewById(R.id.sp13);
		sp14 = findViewById(R.id.sp14);
		sp15 = findViewById(R.id.sp15);
		sp16 = findViewById(R.id.sp16);
		sp17 = findViewById(R.id.sp17);
		sp18 = findViewById(R.id.sp18);
		sp19 = findViewById(R.id.sp19);
		sp20 = findViewById(R.id.sp20);
		sp21 = findViewById(R.id.sp21);
		sp22 = findViewById(R.id.sp22);
		sp23 = findViewById(R.id.sp23);
		sp24 = findViewById(R.id.sp24);
		sp25 = findViewById(R.id.sp25);
		sp26 = findViewById(R.id.sp26);
		sp27 = findViewById(R.id.sp27);
		sp28 = findViewById(R.id.sp28);
		sp29 = findViewById(R.id.sp29);
		sp30 = findViewById(R.id.sp30);
		sp31 = findViewById(R.id.sp31);
		sp32 = findViewById(R.id.sp32);
		sp33 = findViewById(R.id.sp33);
		sp34 = findViewById(R.id.sp34);
		sp35 = findViewById(R.id.sp35);
		sp36 = findViewById(R.id.sp36);
		sp37 = findViewById(R.id.sp37);
		sp38 = findViewById(R.id.sp38);
		sp39 = findViewById(R.id.sp39);
		sp40 = findViewById(R.id.sp40);
		sp41 = findViewById(R.id.sp41);
		sp42 = findViewById(R.id.sp42);
		sp43 = findViewById(R.id.sp43);
		sp44 = findViewById(R.id.sp44);
		sp45 = findViewById(R.id.sp45);
		sp46 = findViewById(R.id.sp46);
		sp47 = findViewById(R.id.sp47);
		sp48 = findViewById(R.id.sp48);
		sp49 = findViewById(R.id.sp49);
		sp50 = findViewById(R.id.sp50);
		textview1 = findViewById(R.id.textview1);
		totalindividuals = findViewById(R.id.totalindividuals);
		speciesrichness = findViewById(R.id.speciesrichness);
		richnessanswer = findViewById(R.id.richnessanswer);
		evenness = findViewById(R.id.evenness);
		evennessanswer = findViewById(R.id.evennessanswer);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		diversity = findViewById(R.id.diversity);
		
		// Mirrors sp1 into n1 on every edit, including the setText edits that button1 makes.
		// onTextChanged runs after the change, so getText already holds the new text.
		sp1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// An empty field counts as 0, so clearing a field drops that species from the next
				// sums. Text that parseDouble cannot read, such as a lone "." or "-", throws
				// NumberFormatException here, and this listener does not catch it.
				if (sp1.getText().toString().length() <= 0) {
					n1 = 0;
				}
				else {
					if (sp1.getText().toString().length() > 0) {
						// parseDouble takes decimals and signs as typed, so "2.5" gives 2.5 and
						// "-3" gives -3.0. button1 later handles values of 0 or less.
						n1 = Double.parseDouble(sp1.getText().toString());
					}
					else {
						n1 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Same pattern as sp1, for slot 2. Each of the fifty watchers writes only its own n field,
		// so editing one slot never changes another.
		sp2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Reads sp2 itself rather than the CharSequence parameter; both hold the updated
				// text at this point.
				if (sp2.getText().toString().length() <= 0) {
					n2 = 0;
				}
				else {
					if (sp2.getText().toString().length() > 0) {
						n2 = Double.parseDouble(sp2.getText().toString());
					}
					else {
						n2 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp3.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp3.getText().toString().length() <= 0) {
					n3 = 0;
				}
				else {
					if (sp3.getText().toString().length() > 0) {
						n3 = Double.parseDouble(sp3.getText().toString());
					}
					else {
						n3 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp4.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp4.getText().toString().length() <= 0) {
					n4 = 0;
				}
				else {
					if (sp4.getText().toString().length() > 0) {
						n4 = Double.parseDouble(sp4.getText().toString());
					}
					else {
						n4 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp5.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp5.getText().toString().length() <= 0) {
					n5 = 0;
				}
				else {
					if (sp5.getText().toString().length() > 0) {
						n5 = Double.parseDouble(sp5.getText().toString());
					}
					else {
						n5 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp6.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp6.getText().toString().length() <= 0) {
					n6 = 0;
				}
				else {
					if (sp6.getText().toString().length() > 0) {
						n6 = Double.parseDouble(sp6.getText().toString());
					}
					else {
						n6 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp7.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp7.getText().toString().length() <= 0) {
					n7 = 0;
				}
				else {
					if (sp7.getText().toString().length() > 0) {
						n7 = Double.parseDouble(sp7.getText().toString());
					}
					else {
						n7 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp8.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp8.getText().toString().length() <= 0) {
					n8 = 0;
				}
				else {
					if (sp8.getText().toString().length() > 0) {
						n8 = Double.parseDouble(sp8.getText().toString());
					}
					else {
						n8 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp9.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp9.getText().toString().length() <= 0) {
					n9 = 0;
				}
				else {
					if (sp9.getText().toString().length() > 0) {
						n9 = Double.parseDouble(sp9.getText().toString());
					}
					else {
						n9 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp10.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp10.getText().toString().length() <= 0) {
					n10 = 0;
				}
				else {
					if (sp10.getText().toString().length() > 0) {
						n10 = Double.parseDouble(sp10.getText().toString());
					}
					else {
						n10 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp11.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp11.getText().toString().length() <= 0) {
					n11 = 0;
				}
				else {
					if (sp11.getText().toString().length() > 0) {
						n11 = Double.parseDouble(sp11.getText().toString());
					}
					else {
						n11 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp12.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp12.getText().toString().length() <= 0) {
					n12 = 0;
				}
				else {
					if (sp12.getText().toString().length() > 0) {
						n12 = Double.parseDouble(sp12.getText().toString());
					}
					else {
						n12 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp13.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp13.getText().toString().length() <= 0) {
					n13 = 0;
				}
				else {
					if (sp13.getText().toString().length() > 0) {
						n13 = Double.parseDouble(sp13.getText().toString());
					}
					else {
						n13 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp14.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp14.getText().toString().length() <= 0) {
					n14 = 0;
				}
				else {
					if (sp14.getText().toString().length() > 0) {
						n14 = Double.parseDouble(sp14.getText().toString());
					}
					else {
						n14 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp15.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp15.getText().toString().length() <= 0) {
					n15 = 0;
				}
				else {
					if (sp15.getText().toString().length() > 0) {
						n15 = Double.parseDouble(sp15.getText().toString());
					}
					else {
						n15 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp16.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp16.getText().toString().length() <= 0) {
					n16 = 0;
				}
				else {
					if (sp16.getText().toString().length() > 0) {
						n16 = Double.parseDouble(sp16.getText().toString());
					}
					else {
						n16 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp17.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp17.getText().toString().length() <= 0) {
					n17 = 0;
				}
				else {
					if (sp17.getText().toString().length() > 0) {
						n17 = Double.parseDouble(sp17.getText().toString());
					}
					else {
						n17 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp18.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp18.getText().toString().length() <= 0) {
					n18 = 0;
				}
				else {
					if (sp18.getText().toString().length() > 0) {
						n18 = Double.parseDouble(sp18.getText().toString());
					}
					else {
						n18 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp19.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp19.getText().toString().length() <= 0) {
					n19 = 0;
				}
				else {
					if (sp19.getText().toString().length() > 0) {
						n19 = Double.parseDouble(sp19.getText().toString());
					}
					else {
						n19 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp20.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp20.getText().toString().length() <= 0) {
					n20 = 0;
				}
				else {
					if (sp20.getText().toString().length() > 0) {
						n20 = Double.parseDouble(sp20.getText().toString());
					}
					else {
						n20 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp21.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp21.getText().toString().length() <= 0) {
					n21 = 0;
				}
				else {
					if (sp21.getText().toString().length() > 0) {
						n21 = Double.parseDouble(sp21.getText().toString());
					}
					else {
						n21 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp22.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp22.getText().toString().length() <= 0) {
					n22 = 0;
				}
				else {
					if (sp22.getText().toString().length() > 0) {
						n22 = Double.parseDouble(sp22.getText().toString());
					}
					else {
						n22 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp23.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp23.getText().toString().length() <= 0) {
					n23 = 0;
				}
				else {
					if (sp23.getText().toString().length() > 0) {
						n23 = Double.parseDouble(sp23.getText().toString());
					}
					else {
						n23 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Slot 24 writes n24. That field is declared apart from the others, but it is summed and
		// tested in the same places as every other slot.
		sp24.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp24.getText().toString().length() <= 0) {
					n24 = 0;
				}
				else {
					if (sp24.getText().toString().length() > 0) {
						n24 = Double.parseDouble(sp24.getText().toString());
					}
					else {
						n24 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp25.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp25.getText().toString().length() <= 0) {
					n25 = 0;
				}
				else {
					if (sp25.getText().toString().length() > 0) {
						n25 = Double.parseDouble(sp25.getText().toString());
					}
					else {
						n25 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp26.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp26.getText().toString().length() <= 0) {
					n26 = 0;
				}
				else {
					if (sp26.getText().toString().length() > 0) {
						n26 = Double.parseDouble(sp26.getText().toString());
					}
					else {
						n26 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp27.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp27.getText().toString().length() <= 0) {
					n27 = 0;
				}
				else {
					if (sp27.getText().toString().length() > 0) {
						n27 = Double.parseDouble(sp27.getText().toString());
					}
					else {
						n27 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp28.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp28.getText().toString().length() <= 0) {
					n28 = 0;
				}
				else {
					if (sp28.getText().toString().length() > 0) {
						n28 = Double.parseDouble(sp28.getText().toString());
					}
					else {
						n28 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp29.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp29.getText().toString().length() <= 0) {
					n29 = 0;
				}
				else {
					if (sp29.getText().toString().length() > 0) {
						n29 = Double.parseDouble(sp29.getText().toString());
					}
					else {
						n29 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp30.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp30.getText().toString().length() <= 0) {
					n30 = 0;
				}
				else {
					if (sp30.getText().toString().length() > 0) {
						n30 = Double.parseDouble(sp30.getText().toString());
					}
					else {
						n30 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp31.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp31.getText().toString().length() <= 0) {
					n31 = 0;
				}
				else {
					if (sp31.getText().toString().length() > 0) {
						n31 = Double.parseDouble(sp31.getText().toString());
					}
					else {
						n31 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp32.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp32.getText().toString().length() <= 0) {
					n32 = 0;
				}
				else {
					if (sp32.getText().toString().length() > 0) {
						n32 = Double.parseDouble(sp32.getText().toString());
					}
					else {
						n32 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp33.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp33.getText().toString().length() <= 0) {
					n33 = 0;
				}
				else {
					if (sp33.getText().toString().length() > 0) {
						n33 = Double.parseDouble(sp33.getText().toString());
					}
					else {
						n33 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp34.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp34.getText().toString().length() <= 0) {
					n34 = 0;
				}
				else {
					if (sp34.getText().toString().length() > 0) {
						n34 = Double.parseDouble(sp34.getText().toString());
					}
					else {
						n34 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp35.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp35.getText().toString().length() <= 0) {
					n35 = 0;
				}
				else {
					if (sp35.getText().toString().length() > 0) {
						n35 = Double.parseDouble(sp35.getText().toString());
					}
					else {
						n35 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp36.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp36.getText().toString().length() <= 0) {
					n36 = 0;
				}
				else {
					if (sp36.getText().toString().length() > 0) {
						n36 = Double.parseDouble(sp36.getText().toString());
					}
					else {
						n36 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp37.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp37.getText().toString().length() <= 0) {
					n37 = 0;
				}
				else {
					if (sp37.getText().toString().length() > 0) {
						n37 = Double.parseDouble(sp37.getText().toString());
					}
					else {
						n37 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Slot 38 writes n38, which is also declared apart from its neighbours and used like the
		// rest.
		sp38.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp38.getText().toString().length() <= 0) {
					n38 = 0;
				}
				else {
					if (sp38.getText().toString().length() > 0) {
						n38 = Double.parseDouble(sp38.getText().toString());
					}
					else {
						n38 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp39.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp39.getText().toString().length() <= 0) {
					n39 = 0;
				}
				else {
					if (sp39.getText().toString().length() > 0) {
						n39 = Double.parseDouble(sp39.getText().toString());
					}
					else {
						n39 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp40.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp40.getText().toString().length() <= 0) {
					n40 = 0;
				}
				else {
					if (sp40.getText().toString().length() > 0) {
						n40 = Double.parseDouble(sp40.getText().toString());
					}
					else {
						n40 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp41.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp41.getText().toString().length() <= 0) {
					n41 = 0;
				}
				else {
					if (sp41.getText().toString().length() > 0) {
						n41 = Double.parseDouble(sp41.getText().toString());
					}
					else {
						n41 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp42.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp42.getText().toString().length() <= 0) {
					n42 = 0;
				}
				else {
					if (sp42.getText().toString().length() > 0) {
						n42 = Double.parseDouble(sp42.getText().toString());
					}
					else {
						n42 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp43.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp43.getText().toString().length() <= 0) {
					n43 = 0;
				}
				else {
					if (sp43.getText().toString().length() > 0) {
						n43 = Double.parseDouble(sp43.getText().toString());
					}
					else {
						n43 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp44.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp44.getText().toString().length() <= 0) {
					n44 = 0;
				}
				else {
					if (sp44.getText().toString().length() > 0) {
						n44 = Double.parseDouble(sp44.getText().toString());
					}
					else {
						n44 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp45.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp45.getText().toString().length() <= 0) {
					n45 = 0;
				}
				else {
					if (sp45.getText().toString().length() > 0) {
						n45 = Double.parseDouble(sp45.getText().toString());
					}
					else {
						n45 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp46.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp46.getText().toString().length() <= 0) {
					n46 = 0;
				}
				else {
					if (sp46.getText().toString().length() > 0) {
						n46 = Double.parseDouble(sp46.getText().toString());
					}
					else {
						n46 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp47.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp47.getText().toString().length() <= 0) {
					n47 = 0;
				}
				else {
					if (sp47.getText().toString().length() > 0) {
						n47 = Double.parseDouble(sp47.getText().toString());
					}
					else {
						n47 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp48.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp48.getText().toString().length() <= 0) {
					n48 = 0;
				}
				else {
					if (sp48.getText().toString().length() > 0) {
						n48 = Double.parseDouble(sp48.getText().toString());
					}
					else {
						n48 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		sp49.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp49.getText().toString().length() <= 0) {
					n49 = 0;
				}
				else {
					if (sp49.getText().toString().length() > 0) {
						n49 = Double.parseDouble(sp49.getText().toString());
					}
					else {
						n49 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Last of the fifty watchers. A new slot would need its own field, view id and watcher
		// like this one, plus entries in the total, piln, h and r code in the click handlers.
		sp50.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (sp50.getText().toString().length() <= 0) {
					n50 = 0;
				}
				else {
					if (sp50.getText().toString().length() > 0) {
						n50 = Double.parseDouble(sp50.getText().toString());
					}
					else {
						n50 = Double.parseDouble("0");
					}
				}
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// First step of a calculation: fixes the total and the per-slot terms that button2 later
		// adds up. Shows only the total.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Plays sound ID 1 at full left and right volume, priority 1, no loop, normal
				// rate. The returned stream ID overwrites soundtick.
				soundtick = soundpool.play(1, 1, 1, 1, 0, 1);
				// The nested brackets only set the order of addition; the result is the plain sum
				// of all fifty counts. With counts 3 and 1 and every other slot empty, total is
				// 4.0. A negative count lowers the total.
				total = n1+(n2+(n3+(n4+(n5+(n6+(n7+(n8+(n9+(n10+(n11+(n12+(n13+(n14+(n15+(n16+(n17+(n18+(n19+(n20+(n21+(n22+(n23+(n24+(n25+(n26+(n27+(n28+(n29+(n30+(n31+(n32+(n33+(n34+(n35+(n36+(n37+(n38+(n39+(n40+(n41+(n42+(n43+(n44+(n45+(n46+(n47+(n48+(n49+n50))))))))))))))))))))))))))))))))))))))))))))))));
				// String.valueOf on a double always shows a decimal part, so a total of 4 is shown
				// as "4.0".
				totalindividuals.setText(String.valueOf(total));
				// Resetting r here is what makes the next button2 press recount richness. Without
				// it, button2 would skip the count and blank the richness field.
				r = 0;
				// Clearing every term first means a slot that was positive on an earlier press,
				// but is not now, contributes 0 instead of its old value, because the else
				// branches below never touch piln.
				piln1 = piln2 = piln3 = piln4 = piln5 = piln6 = piln7 = piln8 = piln9 = piln10 = piln11 = piln12 = piln13 = piln14 = piln15 = piln16 = piln17 = piln18 = piln19 = piln20 = piln21 = piln22 = piln23 = piln24 = piln25 = piln26 = piln27 = piln28 = piln29 = piln30 = piln31 = piln32 = piln33 = piln34 = piln35 = piln36 = piln37 = piln38 = piln39 = piln40 = piln41 = piln42 = piln43 = piln44 = piln45 = piln46 = piln47 = piln48 = piln49 = piln50 = 0;
				// pK = nK / total, and the term is pK * ln(pK). For counts 3 and 1 (total 4):
				// piln1 = 0.75 * ln 0.75 ≈ -0.2158 and piln2 = 0.25 * ln 0.25 ≈ -0.3466. The n > 0
				// test keeps log away from 0, since ln 0 is -Infinity and 0 * -Infinity would be
				// NaN. When every count is 0, total is 0.0, but every slot takes the else branch,
				// so no division happens.
				if (n1 > 0) {
					piln1 = (n1 / total) * (Math.log(n1 / total));
				}
				else {
					// A zero, empty or negative count writes "0" into its field. That setText
					// fires sp1's watcher, which sets n1 to 0 for later presses. The total
					// computed above still includes any negative value.
					sp1.setText(String.valueOf(0));
				}
				// Slot 2 follows the same rule as slot 1. All slots divide by the same total, so
				// their p values add up to 1 when no count is negative.
				if (n2 > 0) {
					piln2 = (n2 / total) * (Math.log(n2 / total));
				}
				else {
					sp2.setText(String.valueOf(0));
				}
				if (n3 > 0) {
					piln3 = (n3 / total) * (Math.log(n3 / total));
				}
				else {
					sp3.setText(String.valueOf(0));
				}
				if (n4 > 0) {
					piln4 = (n4 / total) * (Math.log(n4 / total));
				}
				else {
					sp4.setText(String.valueOf(0));
				}
				if (n5 > 0) {
					piln5 = (n5 / total) * (Math.log(n5 / total));
				}
				else {
					sp5.setText(String.valueOf(0));
				}
				if (n6 > 0) {
					piln6 = (n6 / total) * (Math.log(n6 / total));
				}
				else {
					sp6.setText(String.valueOf(0));
				}
				if (n7 > 0) {
					piln7 = (n7 / total) * (Math.log(n7 / total));
				}
				else {
					sp7.setText(String.valueOf(0));
				}
				if (n8 > 0) {
					piln8 = (n8 / total) * (Math.log(n8 / total));
				}
				else {
					sp8.setText(String.valueOf(0));
				}
				if (n9 > 0) {
					piln9 = (n9 / total) * (Math.log(n9 / total));
				}
				else {
					sp9.setText(String.valueOf(0));
				}
				if (n10 > 0) {
					piln10 = (n10 / total) * (Math.log(n10 / total));
				}
				else {
					sp10.setText(String.valueOf(0));
				}
				if (n11 > 0) {
					piln11 = (n11 / total) * (Math.log(n11 / total));
				}
				else {
					sp11.setText(String.valueOf(0));
				}
				if (n12 > 0) {
					piln12 = (n12 / total) * (Math.log(n12 / total));
				}
				else {
					sp12.setText(String.valueOf(0));
				}
				if (n13 > 0) {
					piln13 = (n13 / total) * (Math.log(n13 / total));
				}
				else {
					sp13.setText(String.valueOf(0));
				}
				if (n14 > 0) {
					piln14 = (n14 / total) * (Math.log(n14 / total));
				}
				else {
					sp14.setText(String.valueOf(0));
				}
				if (n15 > 0) {
					piln15 = (n15 / total) * (Math.log(n15 / total));
				}
				else {
					sp15.setText(String.valueOf(0));
				}
				if (n16 > 0) {
					piln16 = (n16 / total) * (Math.log(n16 / total));
				}
				else {
					sp16.setText(String.valueOf(0));
				}
				if (n17 > 0) {
					piln17 = (n17 / total) * (Math.log(n17 / total));
				}
				else {
					sp17.setText(String.valueOf(0));
				}
				if (n18 > 0) {
					piln18 = (n18 / total) * (Math.log(n18 / total));
				}
				else {
					sp18.setText(String.valueOf(0));
				}
				if (n19 > 0) {
					piln19 = (n19 / total) * (Math.log(n19 / total));
				}
				else {
					sp19.setText(String.valueOf(0));
				}
				if (n20 > 0) {
					piln20 = (n20 / total) * (Math.log(n20 / total));
				}
				else {
					sp20.setText(String.valueOf(0));
				}
				if (n21 > 0) {
					piln21 = (n21 / total) * (Math.log(n21 / total));
				}
				else {
					sp21.setText(String.valueOf(0));
				}
				if (n22 > 0) {
					piln22 = (n22 / total) * (Math.log(n22 / total));
				}
				else {
					sp22.setText(String.valueOf(0));
				}
				if (n23 > 0) {
					piln23 = (n23 / total) * (Math.log(n23 / total));
				}
				else {
					sp23.setText(String.valueOf(0));
				}
				// Uses the separately declared n24 in the same way as its neighbours.
				if (n24 > 0) {
					piln24 = (n24 / total) * (Math.log(n24 / total));
				}
				else {
					sp24.setText(String.valueOf(0));
				}
				if (n25 > 0) {
					piln25 = (n25 / total) * (Math.log(n25 / total));
				}
				else {
					sp25.setText(String.valueOf(0));
				}
				if (n26 > 0) {
					piln26 = (n26 / total) * (Math.log(n26 / total));
				}
				else {
					sp26.setText(String.valueOf(0));
				}
				if (n27 > 0) {
					piln27 = (n27 / total) * (Math.log(n27 / total));
				}
				else {
					sp27.setText(String.valueOf(0));
				}
				if (n28 > 0) {
					piln28 = (n28 / total) * (Math.log(n28 / total));
				}
				else {
					sp28.setText(String.valueOf(0));
				}
				if (n29 > 0) {
					piln29 = (n29 / total) * (Math.log(n29 / total));
				}
				else {
					sp29.setText(String.valueOf(0));
				}
				if (n30 > 0) {
					piln30 = (n30 / total) * (Math.log(n30 / total));
				}
				else {
					sp30.setText(String.valueOf(0));
				}
				if (n31 > 0) {
					piln31 = (n31 / total) * (Math.log(n31 / total));
				}
				else {
					sp31.setText(String.valueOf(0));
				}
				if (n32 > 0) {
					piln32 = (n32 / total) * (Math.log(n32 / total));
				}
				else {
					sp32.setText(String.valueOf(0));
				}
				if (n33 > 0) {
					piln33 = (n33 / total) * (Math.log(n33 / total));
				}
				else {
					sp33.setText(String.valueOf(0));
				}
				if (n34 > 0) {
					piln34 = (n34 / total) * (Math.log(n34 / total));
				}
				else {
					sp34.setText(String.valueOf(0));
				}
				if (n35 > 0) {
					piln35 = (n35 / total) * (Math.log(n35 / total));
				}
				else {
					sp35.setText(String.valueOf(0));
				}
				if (n36 > 0) {
					piln36 = (n36 / total) * (Math.log(n36 / total));
				}
				else {
					sp36.setText(String.valueOf(0));
				}
				if (n37 > 0) {
					piln37 = (n37 / total) * (Math.log(n37 / total));
				}
				else {
					sp37.setText(String.valueOf(0));
				}
				// Uses the separately declared n38 in the same way as its neighbours.
				if (n38 > 0) {
					piln38 = (n38 / total) * (Math.log(n38 / total));
				}
				else {
					sp38.setText(String.valueOf(0));
				}
				if (n39 > 0) {
					piln39 = (n39 / total) * (Math.log(n39 / total));
				}
				else {
					sp39.setText(String.valueOf(0));
				}
				if (n40 > 0) {
					piln40 = (n40 / total) * (Math.log(n40 / total));
				}
				else {
					sp40.setText(String.valueOf(0));
				}
				if (n41 > 0) {
					piln41 = (n41 / total) * (Math.log(n41 / total));
				}
				else {
					sp41.setText(String.valueOf(0));
				}
				if (n42 > 0) {
					piln42 = (n42 / total) * (Math.log(n42 / total));
				}
				else {
					sp42.setText(String.valueOf(0));
				}
				if (n43 > 0) {
					piln43 = (n43 / total) * (Math.log(n43 / total));
				}
				else {
					sp43.setText(String.valueOf(0));
				}
				if (n44 > 0) {
					piln44 = (n44 / total) * (Math.log(n44 / total));
				}
				else {
					sp44.setText(String.valueOf(0));
				}
				if (n45 > 0) {
					piln45 = (n45 / total) * (Math.log(n45 / total));
				}
				else {
					sp45.setText(String.valueOf(0));
				}
				if (n46 > 0) {
					piln46 = (n46 / total) * (Math.log(n46 / total));
				}
				else {
					sp46.setText(String.valueOf(0));
				}
				if (n47 > 0) {
					piln47 = (n47 / total) * (Math.log(n47 / total));
				}
				else {
					sp47.setText(String.valueOf(0));
				}
				if (n48 > 0) {
					piln48 = (n48 / total) * (Math.log(n48 / total));
				}
				else {
					sp48.setText(String.valueOf(0));
				}
				if (n49 > 0) {
					piln49 = (n49 / total) * (Math.log(n49 / total));
				}
				else {
					sp49.setText(String.valueOf(0));
				}
				// After the last slot, all fifty terms and any "0" rewrites are in place. No index
				// is shown yet; button2 shows it.
				if (n50 > 0) {
					piln50 = (n50 / total) * (Math.log(n50 / total));
				}
				else {
					sp50.setText(String.valueOf(0));
				}
			}
		});
		
		// Second step: turns the stored terms into H, counts richness, and derives evenness from
		// the two.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same tick sound as button1, with the same arguments.
				soundtick = soundpool.play(1, 1, 1, 1, 0, 1);
				// Negating the sum of the stored terms gives H. In the 3-and-1 example, h = 0.2158
				// + 0.3466 ≈ 0.5623. Before any button1 press all terms are 0, so h is -1 * 0.0.
				// The terms reflect the counts at the last button1 press, even if fields were
				// edited since.
				h = -1*(piln1+(piln2+(piln3+(piln4+(piln5+(piln6+(piln7+(piln8+(piln9+(piln10+(piln11+(piln12+(piln13+(piln14+(piln15+(piln16+(piln17+(piln18+(piln19+(piln20+(piln21+(piln22+(piln23+(piln24+(piln25+(piln26+(piln27+(piln28+(piln29+(piln30+(piln31+(piln32+(piln33+(piln34+(piln35+(piln36+(piln37+(piln38+(piln39+(piln40+(piln41+(piln42+(piln43+(piln44+(piln45+(piln46+(piln47+(piln48+(piln49+piln50)))))))))))))))))))))))))))))))))))))))))))))))));
				// DecimalFormat "0.000" always prints three decimals and rounds half-even by
				// default, so 0.5623 is shown as "0.562".
				diversity.setText(new DecimalFormat("0.000").format(h));
				// Counts richness only while r is 0, which is true on the first button2 press
				// after button1. A second press without button1 skips the count, blanks the
				// richness text and reuses the old r below.
				if (r == 0) {
					// Each slot with a positive count adds one. These tests read the current n
					// values, which may differ from the ones button1 used if a field was edited in
					// between. In the example only n1 and n2 pass, so r = 2.
					if (n1 > 0) {
						r++;
					}
					if (n2 > 0) {
						r++;
					}
					if (n3 > 0) {
						r++;
					}
					if (n4 > 0) {
						r++;
					}
					if (n5 > 0) {
						r++;
					}
					if (n6 > 0) {
						r++;
					}
					if (n7 > 0) {
						r++;
					}
					if (n8 > 0) {
						r++;
					}
					if (n9 > 0) {
						r++;
					}
					if (n10 > 0) {
						r++;
					}
					if (n11 > 0) {
						r++;
					}
					if (n12 > 0) {
						r++;
					}
					if (n13 > 0) {
						r++;
					}
					if (n14 > 0) {
						r++;
					}
					if (n15 > 0) {
						r++;
					}
					if (n16 > 0) {
						r++;
					}
					if (n17 > 0) {
						r++;
					}
					if (n18 > 0) {
						r++;
					}
					if (n19 > 0) {
						r++;
					}
					if (n20 > 0) {
						r++;
					}
					if (n21 > 0) {
						r++;
					}
					if (n22 > 0) {
						r++;
					}
					if (n23 > 0) {
						r++;
					}
					if (n24 > 0) {
						r++;
					}
					if (n25 > 0) {
						r++;
					}
					if (n26 > 0) {
						r++;
					}
					if (n27 > 0) {
						r++;
					}
					if (n28 > 0) {
						r++;
					}
					if (n29 > 0) {
						r++;
					}
					if (n30 > 0) {
						r++;
					}
					if (n31 > 0) {
						r++;
					}
					if (n32 > 0) {
						r++;
					}
					if (n33 > 0) {
						r++;
					}
					if (n34 > 0) {
						r++;
					}
					if (n35 > 0) {
						r++;
					}
					if (n36 > 0) {
						r++;
					}
					if (n37 > 0) {
						r++;
					}
					if (n38 > 0) {
						r++;
					}
					if (n39 > 0) {
						r++;
					}
					if (n40 > 0) {
						r++;
					}
					if (n41 > 0) {
						r++;
					}
					if (n42 > 0) {
						r++;
					}
					if (n43 > 0) {
						r++;
					}
					if (n44 > 0) {
						r++;
					}
					if (n45 > 0) {
						r++;
					}
					if (n46 > 0) {
						r++;
					}
					if (n47 > 0) {
						r++;
					}
					if (n48 > 0) {
						r++;
					}
					if (n49 > 0) {
						r++;
					}
					if (n50 > 0) {
						r++;
					}
					// The long cast drops the fraction, so r is shown as "2" rather than "2.0".
					richnessanswer.setText(String.valueOf((long)(r)));
				}
				else {
					// Reached when r already holds a count from an earlier button2 press.
					richnessanswer.setText("");
				}
				// Evenness is H / ln R. In the example, 0.5623 / ln 2 ≈ 0.811. Equal counts 2 and
				// 2 give h = ln 2 and E = 1.000. With r = 1, the single term is 1 * ln 1 = 0 and
				// ln 1 = 0, so E = 0/0 = NaN. With r = 0, ln 0 is -Infinity. None of these throw,
				// because all the values are doubles.
				E = h / Math.log(r);
				// Uses the same three-decimal format as h. A NaN result is shown with the
				// formatter's NaN symbol rather than digits.
				evennessanswer.setText(new DecimalFormat("0.000").format(E));
			}
		});
	}
	
	/**
	 * Sets the starting richness and prepares the click sound. onCreate runs it after initialize,
	 * so the pool exists before the first click can reach play.
	 */
	private void initializeLogic() {
		r = 0;
		// At most one stream plays at a time; the music audio stream is used, and 0 is the
		// source-quality argument.
		soundpool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// load returns a sound ID and finishes loading in the background, so a click before
		// loading completes may play nothing. The last argument is the load priority, 1.
		soundtick = soundpool.load(
		getApplicationContext(),
		R.raw.tick
		, 1);
	}
	
	/**
	 * Only passes the result to the superclass. Nothing in this class starts another activity for
	 * a result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Shows a short toast with the given text, using the application context rather than the
	 * activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in pixels within its window, from index 0 of the array
	 * getLocationInWindow fills.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, but returns index 1, the y position in pixels within the
	 * window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in [_min, _max] with both ends included. For 3 and 5, nextInt(3) gives 0 to
	 * 2, and adding 3 gives 3 to 5. If _max < _min, the bound is 0 or less and nextInt throws
	 * IllegalArgumentException. A new Random is created on every call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the list positions that are currently checked, as doubles, in the order the
	 * SparseBooleanArray keeps its keys, which is ascending.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can hold positions mapped to false, so valueAt filters them out and only true
		// entries are added.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the screen density in the current display metrics; at density
	 * 2.0, an input of 10 gives 20.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the display in pixels, taken from the current resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the display in pixels, from the same display metrics as getDisplayWidthPixels.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
