/*
 * Plain stand-in for WordPress's rich-text editor view (org.wordpress.android.editor): an EditText whose text is
 * the post's HTML (images are inserted as <img> tags).
 */
package org.wordpress.android.editor;

import android.content.*;
import android.support.v7.widget.*;
import android.util.*;

public class EditorWebViewAbstract extends AppCompatEditText {

	public EditorWebViewAbstract(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
