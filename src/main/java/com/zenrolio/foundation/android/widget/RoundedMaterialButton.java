/*
 * MaterialButton whose shape appearance is replaced by a model built through k.b_2 and its m()
 * call. At runtime the model is set once in the constructor from the constant 0.5f. In the layout
 * editor it is rebuilt on each layout from half the current height.
 */
package com.zenrolio.foundation.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.p.a;
import com.google.android.material.p.i;
import com.google.android.material.p.j;
import com.google.android.material.p.k;

public final class RoundedMaterialButton extends MaterialButton {

	public RoundedMaterialButton(Context context) {
		// The one- and two-argument constructors pass the library's materialButtonStyle attribute
		// as the default style.
		this(context, null, R.attr.materialButtonStyle);
	}

	public RoundedMaterialButton(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.materialButtonStyle);
	}

	public RoundedMaterialButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Outside edit mode the constant 0.5f doesn't depend on the view's size, so setting it
		// once at construction is enough.
		if (!this.isInEditMode()) {
			k.b_2 shapeModel = new k.b_2();

			shapeModel.p(new i(0.5f));
			shapeModel.q(new j());
			this.setShapeAppearanceModel(shapeModel.m());
		}
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// In edit mode the shape is rebuilt after every layout from the current height; for
		// example, a height of 48 gives 24f.
		if (this.isInEditMode()) {
			k.b_2 shapeModel = new k.b_2();

			shapeModel.p(new a((float) this.getHeight() * 0.5f));
			shapeModel.q(new j());
			this.setShapeAppearanceModel(shapeModel.m());
		}
	}
}
