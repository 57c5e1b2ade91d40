/* Stand-in for the Xamarin.Android runtime's native Runtime.register: each line of methods,
 * "name:signature:handler:invoker", binds the class's native method with RegisterNatives to a
 * libffi closure that boxes the arguments (int as Integer, long as Long) and calls Runtime.call. */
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
	int count;
	char *kinds;
	ffi_type **types;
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
	jobjectArray boxed = (*env)->NewObjectArray (env, m->count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < m->count; i++) {
		void *a = args[i + 2];
		jobject o = m->kinds[i] == 'I' ? box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", *(jint *) a)
			: m->kinds[i] == 'J' ? box (env, "java/lang/Long", "(J)Ljava/lang/Long;", *(jlong *) a)
			: *(jobject *) a;
		(*env)->SetObjectArrayElement (env, boxed, i, o);
	}
	jmethodID handler = (*env)->GetStaticMethodID (env, m->runtime, "call",
		"(Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
	(*env)->CallStaticVoidMethod (env, m->runtime, handler, m->managedType, *(jobject *) args[1], m->name, boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass type, jstring methods)
{
	const char *text = (*env)->GetStringUTFChars (env, methods, NULL);
	char *copy = strdup (text), *rest = copy, *line;
	(*env)->ReleaseStringUTFChars (env, methods, text);
	while ((line = strsep (&rest, "\n")) && *line) {
		char *sig = strchr (line, ':') + 1;
		sig[-1] = 0;
		*strchr (sig, ':') = 0;
		struct method *m = calloc (1, sizeof *m);
		m->runtime = (*env)->NewGlobalRef (env, runtime);
		m->managedType = (*env)->NewGlobalRef (env, managedType);
		m->name = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, line));
		m->kinds = calloc (strlen (sig), 1);
		m->types = calloc (strlen (sig) + 2, sizeof *m->types);
		m->types[0] = m->types[1] = &ffi_type_pointer;
		for (char *p = sig + 1; *p != ')'; p++) {
			m->kinds[m->count] = *p;
			m->types[2 + m->count++] = *p == 'I' ? &ffi_type_sint32 : *p == 'J' ? &ffi_type_sint64 : &ffi_type_pointer;
			while (*p == '[')
				p++;
			if (*p == 'L')
				p = strchr (p, ';');
		}
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_cif (&m->cif, FFI_DEFAULT_ABI, m->count + 2, &ffi_type_void, m->types);
		ffi_prep_closure_loc (closure, &m->cif, call, m, code);
		JNINativeMethod native = { line, sig, code };
		if ((*env)->RegisterNatives (env, type, &native, 1))
			break;
	}
	free (copy);
}
