#!/usr/bin/env python3
# Stand-in for the app's own back end (Dopam get_dns, the KCS config query and download, the news
# stream, log upload). Python 3 standard library only; binds 127.0.0.1. It answers from the request
# and from the files in data/: KCS files with their real md5, news pages cut from data/news.json.
#
#   python3 stubs/server/server.py --port N    (0 picks a free port)
#
# Prints "listening on http://127.0.0.1:<port>" once, then serves until SIGTERM / SIGINT.

import argparse
import hashlib
import html
import json
import os
import re
import secrets
import signal
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_DIR = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
KCS_DIR = os.path.join(DATA_DIR, "kcs")
NAME_RE = re.compile(r"^[A-Za-z0-9_][A-Za-z0-9._-]*$")


class State:
    def __init__(self, news):
        self.news = news            # {category: {channel: [item, ...]}}
        self.lock = threading.Lock()
        self.tokens = {}            # uuid -> {"ticket_key", "authorization"}
        self.cursors = {}           # (iid, content_channel) -> next index
        self.logs = []              # bodies POSTed to /applog
        self.kcs_queries = []       # queries of GET /kcs/configs

    def token_for(self, uuid):
        with self.lock:
            info = self.tokens.get(uuid)
            if info is None:
                info = {"ticket_key": secrets.token_hex(16), "authorization": secrets.token_hex(16)}
                self.tokens[uuid] = info
            return dict(info)

    def authorized(self, uuid, authorization):
        with self.lock:
            info = self.tokens.get(uuid)
            return authorization is not None and info is not None and info["authorization"] == authorization

    def page(self, iid, category, channel, refresh, count):
        items = self.news.get(category, {}).get(channel, [])
        with self.lock:
            key = (iid, channel)
            start = 0 if refresh else self.cursors.get(key, 0)
            page = items[start:start + count]
            self.cursors[key] = start + len(page)
            return page

    def find(self, news_id):
        for channels in self.news.values():
            for items in channels.values():
                for item in items:
                    if item["newsId"] == news_id:
                        return item
        return None


def with_base(value, base):
    if isinstance(value, str):
        return value.replace("{base}", base)
    if isinstance(value, list):
        return [with_base(v, base) for v in value]
    if isinstance(value, dict):
        return {k: with_base(v, base) for k, v in value.items()}
    return value


def png(name, width=160, height=90):
    # A plain one-colour image; the colour comes from the name.
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    rows = (b"\x00" + bytes((r, g, b)) * width) * height

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    ihdr = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")


class Handler(BaseHTTPRequestHandler):
    server_version = "StandInServer/1.0"

    @property
    def state(self):
        return self.server.state

    def base(self):
        host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_address[1]
        return "http://" + host

    def send(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Connection", "close")
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def send_json(self, obj, status=200):
        self.send(status, json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length > 0 else b""
        try:
            return json.loads(raw.decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            self.send_json({"code": 400, "message": "body is not JSON"}, 400)
            return None

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path
        if path == "/kcs/configs":
            self.kcs_configs(parse_qs(url.query, keep_blank_values=True))
        elif path.startswith("/kcs/files/"):
            self.kcs_file(path[len("/kcs/files/"):])
        elif path.startswith("/article/") and path.endswith(".html"):
            self.article(path[len("/article/"):-len(".html")])
        elif path.startswith("/image/") and path.endswith(".png"):
            self.send(200, png(path[len("/image/"):-len(".png")]), "image/png")
        elif path == "/applog":
            with self.state.lock:
                logs = list(self.state.logs)
            self.send_json(logs)
        elif path == "/kcs/queries":
            with self.state.lock:
                queries = list(self.state.kcs_queries)
            self.send_json(queries)
        else:
            self.send_json({"code": 404, "message": "not found"}, 404)

    def do_POST(self):
        path = urlsplit(self.path).path
        if path not in ("/get_dns", "/stream", "/applog"):
            self.send_json({"code": 404, "message": "not found"}, 404)
            return
        body = self.read_json()
        if body is None:
            return
        if path == "/get_dns":
            self.get_dns(body)
        elif path == "/stream":
            self.stream(body)
        else:
            with self.state.lock:
                self.state.logs.append(body)
            self.send_json({"code": 0})

    def get_dns(self, body):
        base = self.base()
        self.send_json({"data": {
            "token_info": self.state.token_for(body.get("uuid")),
            "frontier_list": [{"host": base + "/stream"}],
            "applog_list": [{"host": base + "/applog"}],
            "kcs_list": [{"host": base + "/kcs/configs"}],
        }})

    def kcs_configs(self, query):
        with self.state.lock:
            self.state.kcs_queries.append(query)
        rule_name = query.get("rule_name", [""])[0]
        rule_version = query.get("rule_version", [""])[0]
        local = query.get("local", [""])[0]
        name = "%s-%s.json" % (rule_name, rule_version)
        path = os.path.join(KCS_DIR, name)
        if not rule_name or not rule_version or not NAME_RE.match(name) or not os.path.isfile(path):
            self.send_json({"code": 404, "message": "unknown rule"}, 404)
            return
        with open(path, "rb") as f:
            md5 = hashlib.md5(f.read()).hexdigest()
        self.send_json({"is_expired": local != md5, "url": self.base() + "/kcs/files/" + name, "md5": md5})

    def kcs_file(self, name):
        path = os.path.join(KCS_DIR, name)
        if not NAME_RE.match(name) or not name.endswith(".json") or not os.path.isfile(path):
            self.send_json({"code": 404, "message": "not found"}, 404)
            return
        with open(path, "rb") as f:
            self.send(200, f.read(), "application/json; charset=utf-8")

    def stream(self, body):
        if not self.state.authorized(body.get("uuid"), body.get("authorization")):
            self.send_json({"code": 401, "data": []})
            return
        try:
            count = max(0, int(body.get("count", 24)))
        except (TypeError, ValueError):
            count = 0
        page = self.state.page(body.get("iid"), body.get("content_category"), body.get("content_channel"),
                               str(body.get("is_refresh")) == "1", count)
        self.send_json({"code": 0, "data": with_base(page, self.base())})

    def article(self, news_id):
        item = self.state.find(news_id)
        if item is None:
            self.send(404, b"<html><body>not found</body></html>", "text/html; charset=utf-8")
            return
        md = item.get("metadata", {})
        title = html.escape(item["title"])
        when = time.strftime("%Y-%m-%d %H:%M", time.localtime(item.get("time", 0)))
        page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                "<meta name=\"viewport\" content=\"width=device-width\"><title>%s</title></head>"
                "<body><h1>%s</h1><p>%s %s %s</p></body></html>"
                % (title, title, html.escape(md.get("source", "")), html.escape(md.get("author", "")), when))
        self.send(200, page.encode("utf-8"), "text/html; charset=utf-8")


def main():
    parser = argparse.ArgumentParser(description=__doc__)
    parser.add_argument("--port", type=int, default=0)
    args = parser.parse_args()

    with open(os.path.join(DATA_DIR, "news.json"), encoding="utf-8") as f:
        news = json.load(f)

    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.state = State(news)
    stop = threading.Event()
    signal.signal(signal.SIGTERM, lambda *_: stop.set())
    signal.signal(signal.SIGINT, lambda *_: stop.set())
    threading.Thread(target=server.serve_forever, daemon=True).start()

    print("listening on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    while not stop.wait(0.5):
        pass
    server.shutdown()
    server.server_close()


if __name__ == "__main__":
    sys.exit(main())
