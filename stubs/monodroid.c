/* Stand-in for the Xamarin.Android runtime's Runtime.register: binds each n_ method named in
 * methods to a libffi closure that boxes its arguments and calls Runtime.call. */
#include <jni.h>
#include <ffi.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>

struct method
{
	ffi_cif cif;
	jclass runtime;
	jstring managedType, name;
};

static jobject box (JNIEnv *env, const char *type, const char *sig, ...)
{
	va_list args;
	va_start (args, sig);
	jclass c = (*env)->FindClass (env, type);
	jobject o = (*env)->CallStaticObjectMethodV (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", sig), args);
	va_end (args);
	return o;
}

static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	struct method *m = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jobjectArray boxed = (*env)->NewObjectArray (env, cif->nargs - 2, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 2; i < cif->nargs; i++) {
		ffi_type *t = cif->arg_types[i];
		(*env)->SetObjectArrayElement (env, boxed, i - 2, t == &ffi_type_sint32 ? box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", *(jint *) args[i])
			: t == &ffi_type_sint64 ? box (env, "java/lang/Long", "(J)Ljava/lang/Long;", *(jlong *) args[i]) : *(jobject *) args[i]);
	}
	(*env)->CallStaticVoidMethod (env, m->runtime, (*env)->GetStaticMethodID (env, m->runtime, "call",
		"(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V"), m->managedType, *(jobject *) args[1], m->name, boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass type, jstring methods)
{
	const char *text = (*env)->GetStringUTFChars (env, methods, NULL);
	char *copy = strdup (text), *rest = copy, *line;
	while ((line = strsep (&rest, "\n")) && *line) {
		char *sig = strchr (line, ':');
		*sig++ = 0;
		*strchr (sig, ':') = 0;
		struct method *m = calloc (1, sizeof *m);
		m->runtime = (*env)->NewGlobalRef (env, runtime);
		m->managedType = (*env)->NewGlobalRef (env, managedType);
		m->name = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, line));
		ffi_type **types = calloc (strlen (sig) + 2, sizeof *types);
		int count = 2;
		types[0] = types[1] = &ffi_type_pointer;
		for (char *p = sig + 1; *p != ')'; p++) {
			types[count++] = *p == 'I' ? &ffi_type_sint32 : *p == 'J' ? &ffi_type_sint64 : &ffi_type_pointer;
			p += strspn (p, "[");
			if (*p == 'L')
				p = strchr (p, ';');
		}
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_cif (&m->cif, FFI_DEFAULT_ABI, count, &ffi_type_void, types);
		ffi_prep_closure_loc (closure, &m->cif, call, m, code);
		JNINativeMethod native = { line, sig, code };
		if ((*env)->RegisterNatives (env, type, &native, 1))
			break;
	}
	free (copy);
	(*env)->ReleaseStringUTFChars (env, methods, text);
}
