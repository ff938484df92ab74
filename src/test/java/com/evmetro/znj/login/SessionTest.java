/*
 * Checks LoginManager's session life cycle against the server: sign-in fills memory, and the Realm
 * store serves reads once memory is emptied. Forum permissions are answered from the stored id
 * lists, a server refresh updates both memory and store, and clear() removes the session. The
 * first() helper reduces each observable to its first item or error, so the result can be asserted
 * directly.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evmetro.lib.http.exception.*;
import com.evmetro.znj.*;
import com.evmetro.znj.db.*;
import com.evmetro.znj.login.entity.*;
import com.evmetro.znj.server.*;

import org.junit.*;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.atomic.*;

import io.reactivex.Observable;

public class SessionTest extends AppTestBase {

	/**
	 * Runs before and after every test, so no session leaks from one test into another.
	 */
	@Before
	@After
	public void signOut() {
		LoginManager.clearAll();
	}

	/** The first item (or error) of an observable that may answer on the main thread. */
	private <T> Object first(Observable<T> observable) throws Exception {
		AtomicReference<Object> result = new AtomicReference<>();
		// The item and the error go into the same reference, so the result is either a value or a
		// Throwable, and the wait ends on whichever arrives.
		observable.take(1).subscribe(result::set, result::set);
		await(() -> result.get() != null);
		return result.get();
	}

	private void forgetMemory() throws Exception {
		// Sets the static userInfo field to null by reflection, so the next read has to come from
		// the store.
		Field field = LoginManager.class.getDeclaredField("userInfo");
		field.setAccessible(true);
		field.set(null, null);
	}

	@Test
	public void sessionLivesInMemoryThenStoreAndIsCleared() throws Exception {
		UserRoutes.User user = server.user.users.get(0);
		user.sqForumIdList = Arrays.asList(7, 8);
		user.forumIdList = Arrays.asList(9);
		assertFalse(LoginManager.checkLoginState());
		assertEquals("南京市民", ((UserInfo) first(LoginManager.getUserInfo("13800000000", "123456"))).getNickName());
		assertTrue(LoginManager.checkLoginState());
		forgetMemory();
		UserInfo stored = (UserInfo) first(LoginManager.getUserInfo());
		assertEquals(user.uid, stored.getUid());
		// Forum 8 is in the user's sq list, so its id comes back; 9 is only in the other list,
		// giving 0 here but 9 from checkFmPermission.
		assertEquals(8, first(LoginManager.checkSqPermission(8)));
		assertEquals(0, first(LoginManager.checkSqPermission(9)));
		assertEquals(true, first(LoginManager.checkSqPermission2(7)));
		assertEquals(9, first(LoginManager.checkFmPermission(9)));

		user.nickName = "改名了";
		assertEquals("改名了", ((UserInfo) first(LoginManager.getUserInfoFromServer())).getNickName());
		assertEquals("改名了", RealmHelper.getUserInfo().getNickName());

		LoginManager.clear();
		assertFalse(LoginManager.checkLoginState());
		assertNull(RealmHelper.getUserInfo());
		assertEquals(false, first(LoginManager.checkSqPermission2(7)));
		// signed out: the session cookie is kept but no longer sent
		Object answer = first(LoginManager.getUserInfoFromServer());
		assertEquals(1002, ((ApiException) answer).getCode());
	}
}
