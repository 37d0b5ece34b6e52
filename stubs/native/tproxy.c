/* Stand-in for the hev-socks5-tunnel engine (placeholder until the engine stand-in lands). */
#include <jni.h>
JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyStartService(JNIEnv *e, jclass c, jstring p, jint fd) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyStopService(JNIEnv *e, jclass c) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyIsRunning(JNIEnv *e, jclass c) { return JNI_FALSE; }
JNIEXPORT jlongArray JNICALL Java_com_cyvinor_proxy_vpn_TProxy_TProxyGetStats(JNIEnv *e, jclass c) { return (*e)->NewLongArray(e, 4); }
