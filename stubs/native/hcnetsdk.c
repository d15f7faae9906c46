/*
 * Stand-in for the network camera maker's native library "hcnetsdk" (the camera is a device: this is
 * a plain stand-in, not the maker's code). The app reaches it through JNA (hik/HCNetSDKByJNA); the Java
 * stand-in com.hikvision.netsdk.HCNetSDK calls NET_DVR_StopSaveRealData here.
 *
 * Saving a preview's stream writes a real MP4: Debian's ffmpeg encodes its test pattern in real time
 * (-re) into the given file until the recording is stopped, so the file's length is the time it ran.
 * Stopping sends SIGTERM, on which ffmpeg finishes the file. A recording nobody stops ends by itself
 * after MAX_SECONDS.
 *
 * Built by the pom (antrun) with the machine's gcc into target/native/libhcnetsdk.so; surefire's
 * jna.library.path points there.
 */
#include <errno.h>
#include <fcntl.h>
#include <pthread.h>
#include <signal.h>
#include <spawn.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/wait.h>
#include <time.h>
#include <unistd.h>

#define MAX_RECORDINGS 32
#define MAX_SECONDS "1200"

extern char **environ;

static struct recording {
    int used;
    int handle;
    pid_t pid;
    char path[4096];
    struct timespec start;
} recordings[MAX_RECORDINGS];

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static struct recording *find(int handle) {
    for (int i = 0; i < MAX_RECORDINGS; i++)
        if (recordings[i].used && recordings[i].handle == handle) return &recordings[i];
    return 0;
}

static double seconds_since(const struct timespec *t) {
    struct timespec now;
    clock_gettime(CLOCK_MONOTONIC, &now);
    return (now.tv_sec - t->tv_sec) + (now.tv_nsec - t->tv_nsec) / 1e9;
}

/* Starts saving the stream of preview handle lRealHandle into sFileName (an MP4 whatever dwTransType
 * is). Fails for a negative handle, a handle already saving, or a file that can't be created. */
int NET_DVR_SaveRealData_V30(int lRealHandle, unsigned int dwTransType, const char *sFileName) {
    (void) dwTransType;
    if (lRealHandle < 0 || sFileName == 0 || strlen(sFileName) >= sizeof recordings[0].path) return 0;
    pthread_mutex_lock(&lock);
    struct recording *r = find(lRealHandle);
    if (r == 0)
        for (int i = 0; i < MAX_RECORDINGS && r == 0; i++)
            if (!recordings[i].used) r = &recordings[i];
    if (r == 0 || r->used) { pthread_mutex_unlock(&lock); return 0; }

    int fd = open(sFileName, O_WRONLY | O_CREAT | O_TRUNC, 0644);
    if (fd < 0) { pthread_mutex_unlock(&lock); return 0; }
    close(fd);

    char *argv[] = {"ffmpeg", "-nostdin", "-loglevel", "error", "-y", "-re", "-f", "lavfi",
                    "-i", "testsrc=size=320x240:rate=10", "-t", MAX_SECONDS, "-c:v", "mpeg4",
                    "-q:v", "5", "-f", "mp4", (char *) sFileName, 0};
    posix_spawn_file_actions_t actions;
    posix_spawn_file_actions_init(&actions);
    for (int f = 0; f < 3; f++)
        posix_spawn_file_actions_addopen(&actions, f, "/dev/null", f ? O_WRONLY : O_RDONLY, 0);
    posix_spawnattr_t attr;
    posix_spawnattr_init(&attr);
    sigset_t none, stop;
    sigemptyset(&none);
    sigemptyset(&stop);
    sigaddset(&stop, SIGTERM);
    posix_spawnattr_setsigmask(&attr, &none);
    posix_spawnattr_setsigdefault(&attr, &stop);
    posix_spawnattr_setflags(&attr, POSIX_SPAWN_SETSIGMASK | POSIX_SPAWN_SETSIGDEF);
    pid_t pid;
    int failed = posix_spawnp(&pid, "ffmpeg", &actions, &attr, argv, environ);
    posix_spawn_file_actions_destroy(&actions);
    posix_spawnattr_destroy(&attr);
    if (failed) { unlink(sFileName); pthread_mutex_unlock(&lock); return 0; }

    r->used = 1;
    r->handle = lRealHandle;
    r->pid = pid;
    strcpy(r->path, sFileName);
    clock_gettime(CLOCK_MONOTONIC, &r->start);
    pthread_mutex_unlock(&lock);
    return 1;
}

/* Stops the saving of lRealHandle and waits until the MP4 is finished. A recording stopped at once
 * still gets a second of video (counted from ffmpeg's first write), as a camera's stream would have
 * delivered by then. */
int NET_DVR_StopSaveRealData(int lRealHandle) {
    pthread_mutex_lock(&lock);
    struct recording *r = find(lRealHandle);
    if (r == 0) { pthread_mutex_unlock(&lock); return 0; }
    struct recording rec = *r;
    r->used = 0;
    pthread_mutex_unlock(&lock);

    struct stat st;
    struct timespec written = {0, 0};
    while (seconds_since(&rec.start) < 5 && (written.tv_sec == 0 || seconds_since(&written) < 1)) {
        if (written.tv_sec == 0 && stat(rec.path, &st) == 0 && st.st_size > 0) clock_gettime(CLOCK_MONOTONIC, &written);
        usleep(20000);
    }
    kill(rec.pid, SIGTERM);
    int status;
    while (waitpid(rec.pid, &status, 0) < 0 && errno == EINTR)
        ;
    return stat(rec.path, &st) == 0 && st.st_size > 0;
}
